/*
 * Loads the Clojure namespace clj-campfire.utils, defining the function var map-keys-and-vals and
 * the protocol KeywordKeys, whose one method keyword-keys takes a single argument e. The static
 * initialiser fills the const__ fields in __init0 and only then calls load under pushed namespace
 * and loader bindings. load binds the function var with its metadata and merges a protocol map
 * backed by the interface zenmeza.utils.KeywordKeys into the KeywordKeys var. It then resets the
 * method cache and extends the protocol to PersistentArrayMap, PersistentVector, Object and nil,
 * each with its own implementation.
 */
package zenmeza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class utils__init {
   /**
    * These fields remain null until __init0 assigns them; load then reads them directly.
    */
   public static Var const__0;

   public static AFn const__1;

   public static AFn const__2;

   public static Var const__3;

   public static Keyword const__4;

   public static Keyword const__5;

   public static Object const__6;

   public static Keyword const__7;

   public static Object const__8;

   public static Keyword const__9;

   public static Object const__10;

   public static Keyword const__11;

   public static AFn const__12;

   public static Var const__13;

   public static Var const__14;

   public static Var const__15;

   public static Var const__16;

   public static ISeq const__17;

   public static Var const__18;

   public static Var const__19;

   public static Keyword const__20;

   public static AFn const__21;

   public static Keyword const__22;

   public static Object const__23;

   public static AFn const__24;

   public static Keyword const__25;

   public static AFn const__26;

   public static Keyword const__27;

   public static Keyword const__28;

   public static Keyword const__29;

   public static AFn const__30;

   public static Keyword const__31;

   public static Var const__32;

   public static Var const__33;

   public static Var const__34;

   public static AFn const__35;

   public static AFn const__36;

   public static Keyword const__37;

   public static Var const__38;

   public static AFn const__39;

   public static Var const__40;

   public static Object const__41;

   public static Object const__42;

   public static Object const__43;

   static public void __init0(){
      try{
         const__0 = RT.var("clojure.core", "in-ns");
         const__1 = Symbol.intern(null, "clj-campfire.utils");
         const__2 = Symbol.intern(null, "clojure.core");
         // Var for map-keys-and-vals; load gives it metadata and then a root value.
         const__3 = RT.var("clj-campfire.utils", "map-keys-and-vals");
         const__4 = RT.keyword(null, "file");
         const__5 = RT.keyword(null, "column");
         const__6 = Integer.valueOf(1);
         const__7 = RT.keyword(null, "line");
         const__8 = Integer.valueOf(4);
         const__9 = RT.keyword(null, "arglists");
         const__10 = ((Object)(PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "fk"), Symbol.intern(null, "fv"), Symbol.intern(null, "m"))))));
         const__11 = RT.keyword(null, "doc");
         const__12 = ((AFn)(RT.map(const__4, "zenmeza/utils.clj", const__5, const__6, const__7, const__8, const__9, const__10, const__11, "Transforms the keys and vals in m using fk and fv")));
         const__13 = RT.var("clojure.core", "alter-meta!");
         const__14 = RT.var("clj-campfire.utils", "KeywordKeys");
         const__15 = RT.var("clojure.core", "assoc");
         const__16 = RT.var("clojure.core", "assert-same-protocol");
         // Method list passed to assert-same-protocol: keyword-keys with arglists ([e]) and its
         // doc as metadata.
         const__17 = ((ISeq)(PersistentList.create(Arrays.asList(Symbol.intern(null, "keyword-keys").withMeta(RT.map(const__9, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "e")))), const__11, "Converts keys in maps to keywords"))))));
         const__18 = RT.var("clojure.core", "alter-var-root");
         const__19 = RT.var("clojure.core", "merge");
         const__20 = RT.keyword(null, "on");
         const__21 = Symbol.intern(null, "zenmeza.utils.KeywordKeys");
         const__22 = RT.keyword(null, "on-interface");
         const__23 = Class.forName("zenmeza.utils.KeywordKeys");
         // Base of the protocol map, where :on-interface is the loaded interface Class and :on is
         // its name as a symbol.
         const__24 = ((AFn)(RT.map(const__22, const__23, const__20, const__21)));
         const__25 = RT.keyword(null, "sigs");
         // :sigs value keyed by :keyword-keys, holding doc, arglists and the name symbol.
         const__26 = ((AFn)(RT.map(RT.keyword(null, "keyword-keys"), RT.map(const__11, "Converts keys in maps to keywords", const__9, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "e")))), RT.keyword(null, "name"), Symbol.intern(null, "keyword-keys").withMeta(RT.map(const__9, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "e")))), const__11, "Converts keys in maps to keywords"))))));
         const__27 = RT.keyword(null, "var");
         const__28 = RT.keyword(null, "method-map");
         const__29 = RT.keyword(null, "keyword-keys");
         // :method-map value mapping :keyword-keys to itself.
         const__30 = ((AFn)(RT.map(const__29, const__29)));
         const__31 = RT.keyword(null, "method-builders");
         const__32 = RT.var("clojure.core", "intern");
         const__33 = RT.var("clojure.core", "*ns*");
         const__34 = RT.var("clojure.core", "with-meta");
         const__35 = ((AFn)(Symbol.intern(null, "keyword-keys").withMeta(RT.map(const__9, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "e")))), const__11, "Converts keys in maps to keywords"))));
         // Metadata for the interned keyword-keys var; load adds :protocol KeywordKeys before
         // attaching it to const__35.
         const__36 = ((AFn)(RT.map(const__11, "Converts keys in maps to keywords", const__9, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "e")))), RT.keyword(null, "name"), Symbol.intern(null, "keyword-keys").withMeta(RT.map(const__9, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "e")))), const__11, "Converts keys in maps to keywords")))));
         const__37 = RT.keyword(null, "protocol");
         const__38 = RT.var("clojure.core", "-reset-methods");
         const__39 = Symbol.intern(null, "KeywordKeys");
         const__40 = RT.var("clojure.core", "extend");
         // Target classes for the extend calls; if any of them fails to load, the error leaves
         // class initialisation through rethrow.
         const__41 = Class.forName("clojure.lang.PersistentArrayMap");
         const__42 = Class.forName("clojure.lang.PersistentVector");
         const__43 = Class.forName("java.lang.Object");
      }catch(Throwable e){
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Erasure leaves the cast to T unchecked, so checked exceptions escape without a throws
      // clause; the return type only permits the throw rethrow(e) form.
      throw (T) t;
   }

   public static void load(){
      try{
         ((IFn)(const__0.getRawRoot())).invoke(const__1);
         new utils$loading__4958__auto__().invoke();
         // The transaction is skipped only when the namespace symbol equals clojure.core, which is
         // never the case with these two constants.
         if(!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new utils$fn__10670());
         // setMeta replaces the var's whole metadata map with const__12 and does not merge it.
         const__3.setMeta((IPersistentMap)(const__12));
         // The root becomes a new map_keys_and_vals instance once the metadata is in place.
         const__3.bindRoot(new utils$map_keys_and_vals());
         new utils$fn__10679().invoke();
         ((IFn)(const__13.getRawRoot())).invoke(const__14, const__15.getRawRoot(), const__11, null);
         // Checks the var against the keyword-keys signature before its root changes.
         const__16.invoke(const__14, const__17);
         ((IFn)(const__18.getRawRoot())).invoke(const__14, const__19.getRawRoot(), ((IFn)(const__15.getRawRoot())).invoke(const__24, const__25, const__26, const__27, const__14, const__28, const__30, const__31, RT.mapUniqueKeys(((IFn)(const__32.getRawRoot())).invoke(const__33.get(), ((IFn)(const__34.getRawRoot())).invoke(const__35, ((IFn)(const__19.getRawRoot())).invoke(const__36, RT.mapUniqueKeys(const__37, const__14)))), new utils$fn__10682())));
         ((IFn)(const__38.getRawRoot())).invoke(const__14.getRawRoot());
         ((IFn)(const__40.getRawRoot())).invoke(const__41, const__14.getRawRoot(), RT.mapUniqueKeys(const__29, new utils$fn__10693()));
         ((IFn)(const__40.getRawRoot())).invoke(const__42, const__14.getRawRoot(), RT.mapUniqueKeys(const__29, new utils$fn__10695()));
         ((IFn)(const__40.getRawRoot())).invoke(const__43, const__14.getRawRoot(), RT.mapUniqueKeys(const__29, new utils$fn__10697()));
         ((IFn)(const__40.getRawRoot())).invoke(null, const__14.getRawRoot(), RT.mapUniqueKeys(const__29, new utils$fn__10699()));

      }catch(Throwable e){
         throw rethrow(e);
      }
   }

   static{
      try{
         // Constants must exist before load reads them.
         __init0();
         // The bindings pushed here are popped in the finally block even if load throws.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("zenmeza.utils__init").getClassLoader());
         try{
            load();
         }
         finally{
            Var.popThreadBindings();
         }
      }catch(Throwable e){
         throw rethrow(e);
      }
   }

}

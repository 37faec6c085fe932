/*
 * Loads the Clojure namespace clj-antlr.proto and sets up the protocol var Parser, which has a
 * single method, parse, taking parser, opts and input. The static initialiser first fills the
 * const__ fields in __init0. It then pushes namespace and class-loader bindings and calls load,
 * which reads those fields, so load must not run before __init0. load switches namespace and runs
 * helper functions. It then merges the protocol map, tied to the interface mellerex.proto.Parser,
 * into the Parser var's root, interns the parse method var and resets the method caches.
 */
package mellerex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class proto__init {
   /**
    * These fields hold the vars, symbols, keywords, interface class and literal maps that load
    * passes to Clojure functions; each stays null until __init0 assigns it.
    */
   public static Var const__0;

   public static AFn const__1;

   public static AFn const__2;

   public static Var const__3;

   public static Var const__4;

   public static Var const__5;

   public static Keyword const__6;

   public static Var const__7;

   public static ISeq const__8;

   public static Var const__9;

   public static Var const__10;

   public static Keyword const__11;

   public static AFn const__12;

   public static Keyword const__13;

   public static Object const__14;

   public static AFn const__15;

   public static Keyword const__16;

   public static AFn const__17;

   public static Keyword const__18;

   public static Keyword const__19;

   public static Keyword const__20;

   public static AFn const__21;

   public static Keyword const__22;

   public static Var const__23;

   public static Var const__24;

   public static Var const__25;

   public static AFn const__26;

   public static AFn const__27;

   public static Keyword const__28;

   public static Var const__29;

   public static AFn const__30;

   static public void __init0(){
      try{
         const__0 = RT.var("clojure.core", "in-ns");
         // Symbol of the namespace that load enters; load compares it with const__2 to decide
         // whether the transaction runs.
         const__1 = Symbol.intern(null, "clj-antlr.proto");
         const__2 = Symbol.intern(null, "clojure.core");
         const__3 = RT.var("clojure.core", "alter-meta!");
         const__4 = RT.var("clj-antlr.proto", "Parser");
         const__5 = RT.var("clojure.core", "assoc");
         const__6 = RT.keyword(null, "doc");
         const__7 = RT.var("clojure.core", "assert-same-protocol");
         // Signature list handed to assert-same-protocol: the one method symbol parse, carrying
         // arglists ([parser opts input]) and a nil doc as metadata.
         const__8 = ((ISeq)(PersistentList.create(Arrays.asList(Symbol.intern(null, "parse").withMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parser"), Symbol.intern(null, "opts"), Symbol.intern(null, "input")))), RT.keyword(null, "doc"), null))))));
         const__9 = RT.var("clojure.core", "alter-var-root");
         const__10 = RT.var("clojure.core", "merge");
         const__11 = RT.keyword(null, "on");
         const__12 = Symbol.intern(null, "mellerex.proto.Parser");
         const__13 = RT.keyword(null, "on-interface");
         // Class.forName fails if the interface mellerex.proto.Parser cannot be loaded. The error
         // then escapes from class initialisation.
         const__14 = Class.forName("mellerex.proto.Parser");
         // Base of the protocol map: :on-interface holds the loaded Class object and :on holds the
         // same name as a symbol.
         const__15 = ((AFn)(RT.map(const__13, const__14, const__11, const__12)));
         const__16 = RT.keyword(null, "sigs");
         // Value stored under :sigs, keyed by :parse, with the method's doc, arglists and name
         // symbol.
         const__17 = ((AFn)(RT.map(RT.keyword(null, "parse"), RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parser"), Symbol.intern(null, "opts"), Symbol.intern(null, "input")))), RT.keyword(null, "name"), Symbol.intern(null, "parse").withMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parser"), Symbol.intern(null, "opts"), Symbol.intern(null, "input")))), RT.keyword(null, "doc"), null))))));
         const__18 = RT.keyword(null, "var");
         const__19 = RT.keyword(null, "method-map");
         const__20 = RT.keyword(null, "parse");
         // Value for :method-map, which maps the method keyword :parse to itself.
         const__21 = ((AFn)(RT.map(const__20, const__20)));
         const__22 = RT.keyword(null, "method-builders");
         const__23 = RT.var("clojure.core", "intern");
         const__24 = RT.var("clojure.core", "*ns*");
         const__25 = RT.var("clojure.core", "with-meta");
         const__26 = ((AFn)(Symbol.intern(null, "parse").withMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parser"), Symbol.intern(null, "opts"), Symbol.intern(null, "input")))), RT.keyword(null, "doc"), null))));
         // Metadata for the interned parse var; load merges {:protocol Parser-var} into it before
         // attaching it to the symbol in const__26.
         const__27 = ((AFn)(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parser"), Symbol.intern(null, "opts"), Symbol.intern(null, "input")))), RT.keyword(null, "name"), Symbol.intern(null, "parse").withMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "parser"), Symbol.intern(null, "opts"), Symbol.intern(null, "input")))), RT.keyword(null, "doc"), null)))));
         const__28 = RT.keyword(null, "protocol");
         const__29 = RT.var("clojure.core", "-reset-methods");
         const__30 = Symbol.intern(null, "Parser");
      }catch(Throwable e){
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Because of erasure the cast to T is not checked, so checked exceptions pass through
      // callers that declare none; the RuntimeException return type only lets callers write throw
      // rethrow(e).
      throw (T) t;
   }

   /**
    * Each step assumes the one before it has run: in-ns first, so later interning lands in
    * clj-antlr.proto, and the protocol map is built before the caches are reset.
    */
   public static void load(){
      try{
         ((IFn)(const__0.getRawRoot())).invoke(const__1);
         new proto$loading__4958__auto__().invoke();
         // The transaction runs only when the namespace symbol differs from clojure.core, which
         // holds for these two constants.
         if(!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new proto$fn__2858());
         new proto$fn__2862().invoke();
         ((IFn)(const__3.getRawRoot())).invoke(const__4, const__5.getRawRoot(), const__6, null);
         // Passes the var and the method signatures to assert-same-protocol before the var's root
         // is changed.
         const__7.invoke(const__4, const__8);
         ((IFn)(const__9.getRawRoot())).invoke(const__4, const__10.getRawRoot(), ((IFn)(const__5.getRawRoot())).invoke(const__15, const__16, const__17, const__18, const__4, const__19, const__21, const__22, RT.mapUniqueKeys(((IFn)(const__23.getRawRoot())).invoke(const__24.get(), ((IFn)(const__25.getRawRoot())).invoke(const__26, ((IFn)(const__10.getRawRoot())).invoke(const__27, RT.mapUniqueKeys(const__28, const__4)))), new proto$fn__2865())));
         ((IFn)(const__29.getRawRoot())).invoke(const__4.getRawRoot());

      }catch(Throwable e){
         throw rethrow(e);
      }
   }

   static{
      try{
         // Constants are filled before load reads them.
         __init0();
         // pushNSandLoader pushes thread bindings that the finally block pops, whether load
         // returns or throws.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("mellerex.proto__init").getClassLoader());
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

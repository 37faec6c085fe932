package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** keyword-keys of a PersistentArrayMap: keys through keyword, values through keyword-keys. */
public final class utils$fn__10693 extends AFunction {
   public static final Var const__0 = RT.var("clj-campfire.utils", "map-keys-and-vals");
   public static final Var const__1 = RT.var("clojure.core", "keyword");
   public static final Var const__2 = RT.var("clj-campfire.utils", "keyword-keys");

   public Object invoke(Object e) {
      return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), const__2.getRawRoot(), e);
   }
}

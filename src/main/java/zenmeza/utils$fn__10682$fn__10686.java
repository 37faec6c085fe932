package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** The root of clj-campfire.utils/keyword-keys: finds the target's implementation in the method cache. */
public final class utils$fn__10682$fn__10686 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");
   public static final Object const__1 = zenmeza.utils.KeywordKeys.class;
   final Object interf;

   public utils$fn__10682$fn__10686(Object interf) {
      this.interf = interf;
   }

   public Object invoke(Object e) {
      IFn f = this.__methodImplCache.fnFor(Util.classOf(e));
      if (f == null)
         f = (IFn)((IFn)const__0.getRawRoot()).invoke(this, e, const__1, this.interf);
      return f.invoke(e);
   }
}

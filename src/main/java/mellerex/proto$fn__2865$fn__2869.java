/*
 * Dispatches parse on the class of its first argument. It asks the method cache first; on a miss,
 * -cache-protocol-fn resolves an implementation, caches it and returns it.
 */
package mellerex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** The root of clj-antlr.proto/parse: finds the target's implementation in the method cache. */
public final class proto$fn__2865$fn__2869 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");
   public static final Object const__1 = mellerex.proto.Parser.class;
   /**
    * The interface-calling function, passed on so that targets implementing Parser directly can be
    * served by it.
    */
   final Object interf;

   public proto$fn__2865$fn__2869(Object interf) {
      this.interf = interf;
   }

   public Object invoke(Object parser, Object opts, Object input) {
      IFn f = this.__methodImplCache.fnFor(Util.classOf(parser));
      if (f == null)
         f = (IFn)((IFn)const__0.getRawRoot()).invoke(this, parser, const__1, this.interf);
      // All three arguments reach the resolved implementation unchanged.
      return f.invoke(parser, opts, input);
   }
}

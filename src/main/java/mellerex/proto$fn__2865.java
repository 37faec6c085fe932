/*
 * Builds a new parse dispatcher around the interface caller and installs the given cache in it
 * before returning it.
 */
package mellerex;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

/** The builder of parse that clojure.core/-reset-methods calls with the method's cache. */
public final class proto$fn__2865 extends AFunction {
   public Object invoke(Object cache) {
      AFunction f = new proto$fn__2865$fn__2869(new proto$fn__2865$fn__2867());
      // The field is set before the function is handed out, so the first call already sees the
      // cache.
      f.__methodImplCache = (MethodImplCache)cache;
      return f;
   }
}

package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

/** The builder of keyword-keys that clojure.core/-reset-methods calls with the method's cache. */
public final class utils$fn__10682 extends AFunction {
   public Object invoke(Object cache) {
      AFunction f = new utils$fn__10682$fn__10686(new utils$fn__10682$fn__10684());
      f.__methodImplCache = (MethodImplCache)cache;
      return f;
   }
}

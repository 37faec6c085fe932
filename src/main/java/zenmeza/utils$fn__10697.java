package zenmeza;

import clojure.lang.AFunction;

/** keyword-keys of any other Object: the object itself. */
public final class utils$fn__10697 extends AFunction {
   public Object invoke(Object e) {
      return e;
   }
}

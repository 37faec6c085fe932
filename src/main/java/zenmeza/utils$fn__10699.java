package zenmeza;

import clojure.lang.AFunction;

/** keyword-keys of nil: nil. */
public final class utils$fn__10699 extends AFunction {
   public Object invoke(Object e) {
      return null;
   }
}

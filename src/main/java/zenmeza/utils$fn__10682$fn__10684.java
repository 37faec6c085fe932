package zenmeza;

import clojure.lang.AFunction;
import zenmeza.utils.KeywordKeys;

/** Calls keyword-keys through the interface, for a target that implements zenmeza.utils.KeywordKeys. */
public final class utils$fn__10682$fn__10684 extends AFunction {
   public Object invoke(Object e) {
      return ((KeywordKeys)e).keyword_keys();
   }
}

/*
 * Calls parse on the target directly through the Java interface, with no lookup.
 */
package mellerex;

import clojure.lang.AFunction;
import mellerex.proto.Parser;

/** Calls parse through the interface, for a target that implements mellerex.proto.Parser. */
public final class proto$fn__2865$fn__2867 extends AFunction {
   public Object invoke(Object parser, Object opts, Object input) {
      // The cast throws ClassCastException when the target does not implement Parser.
      return ((Parser)parser).parse(opts, input);
   }
}

/*
 * Gives the Parser var an empty map as its first root, and only once.
 */
package mellerex;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Parser {}): binds the protocol var to an empty map when it has no root yet. */
public final class proto$fn__2862 extends AFunction {
   public static final Var const__0 = RT.var("clj-antlr.proto", "Parser");

   public Object invoke() {
      // On a reload the var already has a root, so whatever it holds is kept.
      if (const__0.hasRoot())
         return null;
      const__0.bindRoot(PersistentArrayMap.EMPTY);
      return const__0;
   }
}

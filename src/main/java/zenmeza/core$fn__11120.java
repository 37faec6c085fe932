/*
 * Registers clj-campfire.core as loaded: commute applies conj with the namespace symbol to the ref
 * held in *loaded-libs*, so a later require of that name finds it present.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Run in a transaction by load: adds the namespace to clojure.core/*loaded-libs*. */
public final class core$fn__11120 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "clj-campfire.core");

    public Object invoke() {
        // commute throws IllegalStateException when no transaction is running.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
    }
}

/*
 * All three steps run in order under one dynamic binding, which is always popped afterwards, even
 * when a step fails. The value returned is the utils init class.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The body of the ns form of clj-campfire.core: refers clojure.core, requires cheshire.core and
 * loads clj-campfire.utils by initialising its __init class, with this class's loader bound.
 */
public final class core$loading__4958__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol cheshireSymbol = Symbol.intern(null, "cheshire.core");

    public Object invoke() {
        // With LOADER bound, require finds cheshire.core through the loader that loaded this
        // class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) requireVar.getRawRoot()).invoke(cheshireSymbol);
            // Passing initialize true runs the static initialiser of utils__init, and the JVM does
            // that only once per class in a loader; later calls just return the class.
            return Class.forName("zenmeza.utils__init", true, this.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is rethrown unchecked, because invoke cannot declare it.
            throw Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }
}

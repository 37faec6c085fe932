/*
 * Refers every public clojure.core name into the namespace being loaded.
 */
package mellerex;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The body of the ns form: refers clojure.core with this class's loader bound. */
public final class proto$loading__4958__auto__ extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");

   public Object invoke() {
      // Binding LOADER to this class's loader makes class lookups during refer go through the
      // loader that loaded this namespace.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1);
      } finally {
         // Popping in finally restores the thread's bindings even when refer throws.
         Var.popThreadBindings();
      }
   }
}

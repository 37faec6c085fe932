package support;

import clojure.java.api.Clojure;
import clojure.lang.DynamicClassLoader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/** Evaluates Clojure source as the program would, and checks where a proxy's class came from. */
public final class Clj {
    private Clj() {
    }

    /** Evaluates every form of the source and returns the value of the last one. */
    public static Object eval(String source) {
        return Clojure.var("clojure.core", "load-string").invoke(source);
    }

    /** The object's class has the given name and was loaded from the classpath, not generated. */
    public static void assertPrecompiled(String className, Object proxy) {
        assertEquals(className, proxy.getClass().getName());
        assertFalse(proxy.getClass().getClassLoader() instanceof DynamicClassLoader, "generated, not precompiled");
    }
}

package mellerex;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import mellerex.proto.Parser;
import org.junit.jupiter.api.Test;

import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.*;
import static support.Clj.eval;

class ProtoTest {
    @Test
    void parseDispatchesToImplementorsAndExtensions() throws Exception {
        Class.forName("mellerex.proto__init");
        eval("(require 'clj-antlr.proto)");
        IFn parse = Clojure.var("clj-antlr.proto", "parse");

        Parser implementor = (opts, input) -> "tree of " + input;
        assertEquals("tree of x", parse.invoke(implementor, null, "x"));

        eval("(extend java.util.regex.Pattern clj-antlr.proto/Parser {:parse (fn [p opts input] (re-find p input))})");
        assertEquals("12", parse.invoke(Pattern.compile("\\d+"), null, "ab12c"));

        IllegalArgumentException none = assertThrows(IllegalArgumentException.class, () -> parse.invoke(42L, null, "x"));
        assertTrue(none.getMessage().contains("found for class: java.lang.Long"), none.getMessage());
    }
}

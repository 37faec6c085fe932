package zenmeza;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static support.Clj.eval;

class UtilsTest {
    @Test
    void mapKeysAndValsAndKeywordKeys() throws Exception {
        Class.forName("zenmeza.utils__init");
        eval("(require 'clj-campfire.utils)");
        IFn mapKeysAndVals = Clojure.var("clj-campfire.utils", "map-keys-and-vals");
        assertEquals(eval("{\"a!\" 2 \"b!\" 3}"), mapKeysAndVals.invoke(eval("#(str % \"!\")"), eval("inc"), eval("{\"a\" 1 \"b\" 2}")));

        IFn keywordKeys = Clojure.var("clj-campfire.utils", "keyword-keys");
        assertEquals(eval("{:room {:name \"Lobby\" :users [{:id 1} 7 nil]} :ok true}"),
                keywordKeys.invoke(eval("{\"room\" {\"name\" \"Lobby\" \"users\" [{\"id\" 1} 7 nil]} \"ok\" true}")));
        assertEquals("text", keywordKeys.invoke("text"));
        assertNull(keywordKeys.invoke(null));
    }
}

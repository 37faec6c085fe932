/*
 * Picks the URL scheme: any truthy :ssl value selects https, and nil, false or an absent key gives
 * http.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (protocol settings): "https" when :ssl is true, else "http". */
public final class core$protocol extends AFunction {
    public static final Keyword sslKey = RT.keyword(null, "ssl");

    public Object invoke(Object settings) {
        return RT.booleanCast(RT.get(settings, sslKey)) ? "https" : "http";
    }
}

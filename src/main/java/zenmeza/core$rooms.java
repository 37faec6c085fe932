/*
 * Lists every room visible to the token holder by reading the rooms endpoint. Only the answer's
 * :rooms collection is returned, or nil when it is absent.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (rooms settings): :rooms of GET rooms. */
public final class core$rooms extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Keyword roomsKey = RT.keyword(null, "rooms");

    public Object invoke(Object settings) {
        return RT.get(((IFn) getJsonVar.getRawRoot()).invoke(settings, "rooms"), roomsKey);
    }
}

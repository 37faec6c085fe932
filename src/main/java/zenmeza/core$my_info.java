package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (my-info settings): :user of GET users/me. */
public final class core$my_info extends AFunction {
    /**
     * Fetches the profile of the user who owns the API token through users/me. Only the answer's
     * :user map is returned, or nil when it is absent.
     */
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Keyword userKey = RT.keyword(null, "user");

    public Object invoke(Object settings) {
        return RT.get(((IFn) getJsonVar.getRawRoot()).invoke(settings, "users/me"), userKey);
    }
}

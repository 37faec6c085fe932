/*
 * Fetches one user by id. The id is joined into the path as text, so 42 requests users/42, and
 * only the answer's :user map is returned, or nil when it is absent.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-user settings user-id): :user of GET users/<id>. */
public final class core$get_user extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Keyword userKey = RT.keyword(null, "user");

    public Object invoke(Object settings, Object userId) {
        return RT.get(((IFn) getJsonVar.getRawRoot()).invoke(settings, "users/" + userId), userKey);
    }
}

/*
 * Turns a room name into that room's :id by way of room-by-name. The result is nil when no room
 * carries the name.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The function that room-id memoizes: (fn [settings room-name] (:id (room-by-name settings room-name))). */
public final class core$fn__11155 extends AFunction {
    public static final Var roomByNameVar = RT.var("clj-campfire.core", "room-by-name");
    public static final Keyword idKey = RT.keyword(null, "id");

    public Object invoke(Object settings, Object roomName) {
        // Each call that is not already cached lists every room through get-json.
        return RT.get(((IFn) roomByNameVar.getRawRoot()).invoke(settings, roomName), idKey);
    }
}

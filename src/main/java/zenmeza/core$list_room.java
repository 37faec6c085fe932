/*
 * Lists who is in a named room by taking :users from room-info and mapping :name over it.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (list-room settings room-name): the names of the users now in the room. */
public final class core$list_room extends AFunction {
    public static final Var mapVar = RT.var("clojure.core", "map");
    public static final Var roomInfoVar = RT.var("clj-campfire.core", "room-info");
    public static final Keyword nameKey = RT.keyword(null, "name");
    public static final Keyword usersKey = RT.keyword(null, "users");

    public Object invoke(Object settings, Object roomName) {
        // Keywords serve as lookup functions here. map returns a lazy seq, and a missing :users
        // gives an empty seq rather than nil.
        return ((IFn) mapVar.getRawRoot()).invoke(nameKey, RT.get(((IFn) roomInfoVar.getRawRoot()).invoke(settings, roomName), usersKey));
    }
}

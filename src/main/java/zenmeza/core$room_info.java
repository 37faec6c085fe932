/*
 * Fetches a room's details: room-id turns the name into an id, get-json reads room/<id>, and only
 * the :room map is kept. Example: id 7 requests room/7.json on the configured host.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (room-info settings room-name): :room of GET room/<id>, which holds the :users now in it. */
public final class core$room_info extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Keyword roomKey = RT.keyword(null, "room");

    public Object invoke(Object settings, Object roomName) {
        return RT.get(((IFn) getJsonVar.getRawRoot()).invoke(settings, "room/" + ((IFn) roomIdVar.getRawRoot()).invoke(settings, roomName)), roomKey);
    }
}

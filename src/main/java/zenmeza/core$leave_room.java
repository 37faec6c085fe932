/*
 * Makes the authenticated user leave a named room. room-id resolves the name, and post-json then
 * sends its default body {} to the leave action. Example: a room with id 7 is posted at
 * room/7/leave.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (leave-room settings room-name): POSTs room/<id>/leave. */
public final class core$leave_room extends AFunction {
    public static final Var postJsonVar = RT.var("clj-campfire.core", "post-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");

    public Object invoke(Object settings, Object roomName) {
        return ((IFn) postJsonVar.getRawRoot()).invoke(settings, "room/" + ((IFn) roomIdVar.getRawRoot()).invoke(settings, roomName) + "/leave");
    }
}

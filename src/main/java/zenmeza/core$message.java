/*
 * Both forms return whatever speak returns, which is the :message of the answer. The two-argument
 * form expects a room map that holds :settings and :name.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (message room msg) and (message settings room-name msg): speak with type TextMessage. */
public final class core$message extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object msg) {
        // speak's own room-map form unpacks the room's :settings and :name.
        return ((IFn) speakVar.getRawRoot()).invoke(room, msg, "TextMessage");
    }

    public Object invoke(Object settings, Object roomName, Object msg) {
        return ((IFn) speakVar.getRawRoot()).invoke(settings, roomName, msg, "TextMessage");
    }
}

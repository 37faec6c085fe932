/*
 * Both forms return speak's result, the :message of the answer. The two-argument form expects a
 * room map holding :settings and :name, such as room-by-name yields.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (paste room msg) and (paste settings room-name msg): speak with type PasteMessage. */
public final class core$paste extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object msg) {
        return ((IFn) speakVar.getRawRoot()).invoke(room, msg, "PasteMessage");
    }

    public Object invoke(Object settings, Object roomName, Object msg) {
        return ((IFn) speakVar.getRawRoot()).invoke(settings, roomName, msg, "PasteMessage");
    }
}

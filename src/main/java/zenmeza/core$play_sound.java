/*
 * Both forms return speak's result, the :message of the answer. The sound argument goes out as the
 * message body, and the room-map form expects :settings and :name.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (play-sound room sound) and (play-sound settings room-name sound): speak with type SoundMessage. */
public final class core$play_sound extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object sound) {
        return ((IFn) speakVar.getRawRoot()).invoke(room, sound, "SoundMessage");
    }

    public Object invoke(Object settings, Object roomName, Object sound) {
        return ((IFn) speakVar.getRawRoot()).invoke(settings, roomName, sound, "SoundMessage");
    }
}

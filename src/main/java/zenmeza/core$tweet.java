/*
 * Both forms return speak's result, the :message of the answer. The url argument goes out as the
 * message body, and the room-map form expects :settings and :name.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (tweet room url) and (tweet settings room-name url): speak with type TweetMessage. */
public final class core$tweet extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object url) {
        return ((IFn) speakVar.getRawRoot()).invoke(room, url, "TweetMessage");
    }

    public Object invoke(Object settings, Object roomName, Object url) {
        return ((IFn) speakVar.getRawRoot()).invoke(settings, roomName, url, "TweetMessage");
    }
}

/*
 * Posts a chat message of a given type into a room and returns the stored message. The room-map
 * form re-enters through the speak var, so both forms share one request path. message, paste,
 * play-sound and tweet all build on that path.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (speak room msg message-type) and (speak settings room-name msg message-type): POSTs
 * {"message": {"body": msg, "type": message-type}} to room/<id>/speak; :message of the answer.
 */
public final class core$speak extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");
    public static final Var postJsonVar = RT.var("clj-campfire.core", "post-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var generateStringVar = RT.var("cheshire.core", "generate-string");
    public static final Keyword settingsKey = RT.keyword(null, "settings");
    public static final Keyword nameKey = RT.keyword(null, "name");
    public static final Keyword bodyKey = RT.keyword(null, "body");
    public static final Keyword typeKey = RT.keyword(null, "type");
    public static final Keyword messageKey = RT.keyword(null, "message");

    public Object invoke(Object room, Object msg, Object messageType) {
        // The room map must carry :settings and :name, as room-by-name provides them.
        return ((IFn) speakVar.getRawRoot()).invoke(RT.get(room, settingsKey), RT.get(room, nameKey), msg, messageType);
    }

    public Object invoke(Object settings, Object roomName, Object msg, Object messageType) {
        // Example: msg hi with type TextMessage encodes as
        // {"message":{"body":"hi","type":"TextMessage"}}.
        Object body = ((IFn) generateStringVar.getRawRoot()).invoke(RT.map(messageKey, RT.map(bodyKey, msg, typeKey, messageType)));
        String action = "room/" + ((IFn) roomIdVar.getRawRoot()).invoke(settings, roomName) + "/speak";
        // Here :body is the post-json option that carries the encoded string, not the message's
        // body field. preemptive keeps its default of false.
        return RT.get(((IFn) postJsonVar.getRawRoot()).invoke(settings, action, bodyKey, body), messageKey);
    }
}

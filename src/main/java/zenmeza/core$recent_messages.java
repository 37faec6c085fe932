/*
 * Fetches the latest messages of a room. The one-argument form unpacks a room map holding
 * :settings and :name and re-enters through the var. The rest form builds the query, calls
 * get-json and keeps only :messages.
 */
package zenmeza;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (recent-messages room) and (recent-messages settings room-name & {:keys [limit
 * since-message-id] :or {limit 100 since-message-id 0}}): :messages of GET room/<id>/recent.
 */
public final class core$recent_messages extends RestFn {
    /**
     * Lets the one-argument form re-enter through the current definition of the var.
     */
    public static final Var recentMessagesVar = RT.var("clj-campfire.core", "recent-messages");
    public static final Var toMapVar = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Keyword settingsKey = RT.keyword(null, "settings");
    public static final Keyword nameKey = RT.keyword(null, "name");
    public static final Keyword limitKey = RT.keyword(null, "limit");
    public static final Keyword sinceMessageIdKey = RT.keyword(null, "since-message-id");
    public static final Keyword queryKey = RT.keyword(null, "query");
    /**
     * The parameter name the API expects, with an underscore, kept apart from the hyphenated
     * option key.
     */
    public static final Keyword sinceMessageIdParameter = RT.keyword(null, "since_message_id");
    public static final Keyword messagesKey = RT.keyword(null, "messages");

    /**
     * Calls with two or more arguments reach doInvoke; a single argument is handled by
     * invoke(Object).
     */
    public int getRequiredArity() {
        return 2;
    }

    public Object invoke(Object room) {
        return ((IFn) recentMessagesVar.getRawRoot()).invoke(RT.get(room, settingsKey), RT.get(room, nameKey));
    }

    protected Object doInvoke(Object settings, Object roomName, Object rest) {
        Object options = rest == null ? null : ((IFn) toMapVar.getRawRoot()).invoke(rest);
        // Missing options take defaults. Example: :limit 20 alone gives {:limit 20,
        // :since_message_id 0}, sent as limit=20&since_message_id=0.
        Object query = RT.map(limitKey, RT.get(options, limitKey, 100L), sinceMessageIdParameter, RT.get(options, sinceMessageIdKey, 0L));
        String action = "room/" + ((IFn) roomIdVar.getRawRoot()).invoke(settings, roomName) + "/recent";
        // The query travels to get-json as a keyword argument pair and is destructured back into
        // :query there.
        return RT.get(((IFn) getJsonVar.getRawRoot()).invoke(settings, action, queryKey, query), messagesKey);
    }
}

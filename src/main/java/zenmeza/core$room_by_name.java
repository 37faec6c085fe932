/*
 * Finds a room by scanning the full list from rooms in order, and the first match wins. Adding
 * :settings lets the room map alone be passed to the forms that take a room, such as message or
 * upload.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** (room-by-name settings room-name): the room of rooms with that :name, with :settings added; nil when none. */
public final class core$room_by_name extends AFunction {
    public static final Var roomsVar = RT.var("clj-campfire.core", "rooms");
    public static final Keyword nameKey = RT.keyword(null, "name");
    public static final Keyword settingsKey = RT.keyword(null, "settings");

    public Object invoke(Object settings, Object roomName) {
        for (ISeq s = RT.seq(((IFn) roomsVar.getRawRoot()).invoke(settings)); s != null; s = s.next()) {
            // Util.equiv compares by value, so a string name matches any equal string. A nil name
            // also matches a room that lacks :name.
            if (Util.equiv(roomName, RT.get(s.first(), nameKey)))
                return RT.assoc(s.first(), settingsKey, settings);
        }
        return null;
    }
}

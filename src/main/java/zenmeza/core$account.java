/*
 * Fetches the account record: get-json reads the account endpoint, and only the value under
 * :account is returned, or nil when the answer lacks that key.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (account settings): :account of GET account. */
public final class core$account extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Keyword accountKey = RT.keyword(null, "account");

    public Object invoke(Object settings) {
        return RT.get(((IFn) getJsonVar.getRawRoot()).invoke(settings, "account"), accountKey);
    }
}

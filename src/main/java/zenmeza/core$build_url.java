/*
 * Builds the absolute URL of an API action from the settings map and an action path.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (build-url settings action): <protocol>://<sub-domain>.campfirenow.com/<action>.json, or :host in its place. */
public final class core$build_url extends AFunction {
    public static final Var protocolVar = RT.var("clj-campfire.core", "protocol");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword subDomainKey = RT.keyword(null, "sub-domain");

    public Object invoke(Object settings, Object action) {
        Object host = RT.get(settings, hostKey);
        // When :host is absent, the sub-domain is joined to the service domain.
        if (host == null)
            host = RT.get(settings, subDomainKey) + ".campfirenow.com";
        return ((IFn) protocolVar.getRawRoot()).invoke(settings) + "://" + host + "/" + action + ".json";
    }
}

/*
 * Performs a JSON POST. The body string becomes the request entity, a client is built in the
 * requested authentication mode, and get-json's answer checks the status, parses the reply and
 * closes the client.
 */
package zenmeza;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * (post-json settings action & {:keys [body preemptive] :or {body (json/generate-string {})
 * preemptive false}}): POSTs body as application/json.
 */
public final class core$post_json extends RestFn {
    public static final Var toMapVar = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var generateStringVar = RT.var("cheshire.core", "generate-string");
    public static final Keyword bodyKey = RT.keyword(null, "body");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object settings, Object action, Object rest) {
        Object options = rest == null ? null : ((IFn) toMapVar.getRawRoot()).invoke(rest);
        // The default is the encoding of an empty map, the text {}. generate-string runs even when
        // :body is given.
        Object body = RT.get(options, bodyKey, ((IFn) generateStringVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
        HttpPost post = new HttpPost((String) ((IFn) buildUrlVar.getRawRoot()).invoke(settings, action));
        // body must already be a JSON string; a map here fails the cast with ClassCastException.
        post.setEntity(new StringEntity((String) body, ContentType.APPLICATION_JSON));
        // preemptive is passed on as a keyword argument, so get-client reads it from its rest seq.
        // The default false means authentication happens only after a challenge.
        Object client = ((IFn) getClientVar.getRawRoot()).invoke(settings, preemptiveKey, RT.get(options, preemptiveKey, Boolean.FALSE));
        try {
            return core$get_json.answer((CloseableHttpClient) client, post);
        } catch (Exception e) {
            // sneakyThrow rethrows answer's checked exceptions unchanged.
            throw Util.sneakyThrow(e);
        }
    }
}

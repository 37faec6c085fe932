/*
 * Performs a JSON GET against the API and decodes the answer into Clojure data with keyword keys.
 * doInvoke builds the URL through build-url, adds the :query entries as parameters, gets a new
 * client from get-client and passes both to answer. post-json and upload share answer as well, so
 * its status check, empty-body rule and closing of the client apply to them too.
 */
package zenmeza;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

import java.nio.charset.StandardCharsets;

/** (get-json settings action & {:keys [query] :or {query {}}}): GETs the action with query's entries as URL parameters. */
public final class core$get_json extends RestFn {
    public static final Var toMapVar = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var nameVar = RT.var("clojure.core", "name");
    public static final Var parseStringVar = RT.var("cheshire.core", "parse-string");
    public static final Var keywordKeysVar = RT.var("clj-campfire.utils", "keyword-keys");
    public static final Keyword queryKey = RT.keyword(null, "query");
    public static final Keyword statusKey = RT.keyword(null, "status");

    /**
     * settings and action are fixed; the keyword options arrive in rest.
     */
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object settings, Object action, Object rest) {
        Object options = rest == null ? null : ((IFn) toMapVar.getRawRoot()).invoke(rest);
        try {
            URIBuilder url = new URIBuilder((String) ((IFn) buildUrlVar.getRawRoot()).invoke(settings, action));
            // A missing :query falls back to the empty map, whose seq is null, so no parameters
            // are added.
            for (ISeq s = RT.seq(RT.get(options, queryKey, PersistentArrayMap.EMPTY)); s != null; s = s.next()) {
                IMapEntry parameter = (IMapEntry) s.first();
                // name yields a keyword's bare text and String.valueOf renders the value. Example:
                // {:limit 100} adds limit=100.
                url.addParameter((String) ((IFn) nameVar.getRawRoot()).invoke(parameter.key()), String.valueOf(parameter.val()));
            }
            // get-client receives no options here, so a GET authenticates only after a challenge.
            return answer((CloseableHttpClient) ((IFn) getClientVar.getRawRoot()).invoke(settings), new HttpGet(url.build()));
        } catch (Exception e) {
            // sneakyThrow rethrows checked exceptions such as URISyntaxException or IOException
            // unchanged, without declaring them.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Sends the request and closes the client. Returns the answer's JSON with keyword keys, nil for
     * an empty body, and throws an ExceptionInfo holding :status for an answer that is not 2xx.
     */
    static Object answer(CloseableHttpClient client, HttpUriRequest request) throws Exception {
        // Try-with-resources closes the response and then the client, whether the method returns
        // or throws. A client passed here cannot be used again afterwards.
        try (client; CloseableHttpResponse response = client.execute(request)) {
            int status = response.getStatusLine().getStatusCode();
            // Example: 201 passes, while 404 throws with ex-data {:status 404}. A 3xx that reaches
            // this point also throws.
            if (status < 200 || status > 299)
                throw new ExceptionInfo("Request to " + request.getURI() + " failed with status " + status, RT.map(statusKey, status));
            // A response without an entity counts as an empty body.
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            // isBlank treats a whitespace-only body as empty too, so such answers yield nil
            // without reaching the parser.
            if (body.isBlank())
                return null;
            // parse-string is called with no key function, so keys come back as strings until
            // keyword-keys converts them.
            return ((IFn) keywordKeysVar.getRawRoot()).invoke(((IFn) parseStringVar.getRawRoot()).invoke(body));
        }
    }
}

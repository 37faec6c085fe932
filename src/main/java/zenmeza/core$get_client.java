/*
 * Builds an Apache HttpClient that authenticates with the settings' :api-token. The trailing
 * keyword/value arguments become a map, and only :preemptive is read from it. That flag picks
 * between a fixed Authorization header and a credentials provider. The shown callers close the
 * returned client after one request or stream.
 */
package zenmeza;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.apache.http.HttpHeaders;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * (get-client settings & {:keys [preemptive]}): an HTTP client that authenticates with the API
 * token as user name and X as password, on every request when :preemptive is true, else only in
 * answer to a challenge.
 */
public final class core$get_client extends RestFn {
    public static final Var toMapVar = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Keyword apiTokenKey = RT.keyword(null, "api-token");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");

    /**
     * Only settings is fixed; every argument after it arrives in the rest seq.
     */
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object settings, Object rest) {
        // With no trailing arguments, options stays nil, and RT.get on nil yields the default.
        Object options = rest == null ? null : ((IFn) toMapVar.getRawRoot()).invoke(rest);
        // String.valueOf turns a missing token into the text null instead of throwing.
        String token = String.valueOf(RT.get(settings, apiTokenKey));
        HttpClientBuilder builder = HttpClientBuilder.create();
        // Only a truthy :preemptive takes this branch; a missing one falls back to FALSE.
        if (RT.booleanCast(RT.get(options, preemptiveKey, Boolean.FALSE))) {
            // Example: token abc gives abc:X, which encodes as YWJjOlg=, so every request carries
            // Basic YWJjOlg=.
            String basic = Base64.getEncoder().encodeToString((token + ":X").getBytes(StandardCharsets.UTF_8));
            builder.setDefaultHeaders(List.of(new BasicHeader(HttpHeaders.AUTHORIZATION, "Basic " + basic)));
        } else {
            BasicCredentialsProvider credentials = new BasicCredentialsProvider();
            // AuthScope.ANY offers these credentials to any host and realm that answers with a
            // challenge.
            credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(token, "X"));
            builder.setDefaultCredentialsProvider(credentials);
        }
        return builder.build();
    }
}

/*
 * Connects to a room's streaming endpoint and hands its messages to a handler. The URL is built
 * here, not through build-url, because the stream has its own host and path. The response and
 * client close when the try block ends. The handler must therefore consume what it needs before
 * returning; realising the seq later would read from a closed response.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * (stream-messages settings room-name handler): opens the room's live stream preemptively, calls
 * handler with a lazy seq of the messages as they arrive, returns what handler returns, and then
 * closes the response without reading the rest.
 */
public final class core$stream_messages extends AFunction {
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var protocolVar = RT.var("clj-campfire.core", "protocol");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");

    public Object invoke(Object settings, Object roomName, Object handler) {
        // :host, when present, overrides the streaming host as well, so one setting points both
        // the API and the stream at the same server.
        Object host = RT.get(settings, hostKey, "streaming.campfirenow.com");
        String url = ((IFn) protocolVar.getRawRoot()).invoke(settings) + "://" + host
                + "/room/" + ((IFn) roomIdVar.getRawRoot()).invoke(settings, roomName) + "/live.json";
        // Preemptive mode sends the credentials with the first request instead of waiting for a
        // challenge.
        try (CloseableHttpClient client = (CloseableHttpClient) ((IFn) getClientVar.getRawRoot()).invoke(settings, preemptiveKey, Boolean.TRUE);
             CloseableHttpResponse response = client.execute(new HttpGet(url))) {
            BufferedReader lines = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8));
            // Messages are parsed only as the handler walks the seq.
            return ((IFn) handler).invoke(new LazySeq(new core$stream_messages$fn__11248(lines)));
        } catch (Exception e) {
            // sneakyThrow passes IO and handler exceptions through unchanged.
            throw Util.sneakyThrow(e);
        }
    }
}

/*
 * Uploads a local file into a room as a multipart POST. The room-map form unpacks :settings and
 * :name and re-enters through the upload var. get-json's answer handles the response, so a non-2xx
 * status throws ExceptionInfo and the client is closed afterwards.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.CloseableHttpClient;

import java.io.File;

/**
 * (upload room file) and (upload settings room-name file): POSTs the file, a path or a
 * java.io.File, as multipart part upload to room/<id>/uploads, preemptively; :upload of the answer.
 */
public final class core$upload extends AFunction {
    public static final Var uploadVar = RT.var("clj-campfire.core", "upload");
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Keyword settingsKey = RT.keyword(null, "settings");
    public static final Keyword nameKey = RT.keyword(null, "name");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");
    public static final Keyword uploadKey = RT.keyword(null, "upload");

    public Object invoke(Object room, Object file) {
        return ((IFn) uploadVar.getRawRoot()).invoke(RT.get(room, settingsKey), RT.get(room, nameKey), file);
    }

    public Object invoke(Object settings, Object roomName, Object file) {
        // Anything other than a File is turned into a path by its text, so a string path works.
        // Whether the file exists is not checked here.
        File upload = file instanceof File ? (File) file : new File(String.valueOf(file));
        String action = "room/" + ((IFn) roomIdVar.getRawRoot()).invoke(settings, roomName) + "/uploads";
        HttpPost post = new HttpPost((String) ((IFn) buildUrlVar.getRawRoot()).invoke(settings, action));
        // The part is named upload. FileBody sends the file's own name with content type
        // application/octet-stream.
        post.setEntity(MultipartEntityBuilder.create().addPart("upload", new FileBody(upload)).build());
        // Preemptive mode sends the credentials with the first request rather than after a
        // challenge.
        Object client = ((IFn) getClientVar.getRawRoot()).invoke(settings, preemptiveKey, Boolean.TRUE);
        try {
            // Only :upload is kept from the parsed answer, and nil is returned for an empty body.
            return RT.get(core$get_json.answer((CloseableHttpClient) client, post), uploadKey);
        } catch (Exception e) {
            // sneakyThrow rethrows answer's checked exceptions unchanged.
            throw Util.sneakyThrow(e);
        }
    }
}

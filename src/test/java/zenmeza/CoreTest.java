package zenmeza;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** The client namespace against the chat service stand-in of stubs/, started on a free port. */
class CoreTest {
    private static Process service;
    private static Object ann;
    private static Object bob;

    @BeforeAll
    static void startService() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        service = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "stubs/ChatService.java",
                String.valueOf(port), "acme", "Lobby,Dev,Ops,Talk,Chat,Files,Log,Live", "token-ann:Ann", "token-bob:Bob")
                .redirectErrorStream(true).start();
        String started = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
        assertTrue(String.valueOf(started).contains("listening"), started);
        ann = settings("token-ann", port);
        bob = settings("token-bob", port);
        Class.forName("zenmeza.core__init");
    }

    @AfterAll
    static void stopService() {
        service.destroy();
    }

    private static Object settings(String token, int port) {
        return RT.map(RT.keyword(null, "api-token"), token, RT.keyword(null, "sub-domain"), "acme", RT.keyword(null, "host"), "localhost:" + port);
    }

    private static Object call(String var, Object... args) {
        return Clojure.var("clj-campfire.core", var).applyTo(RT.seq(args));
    }

    private static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    /** The values under key of each map in the seq. */
    private static List<Object> each(String key, Object maps) {
        return (List<Object>) Clojure.var("clojure.core", "mapv").invoke(RT.keyword(null, key), maps);
    }

    @Test
    void myInfoGetUserAndAccount() {
        assertEquals("Ann", get(call("my-info", ann), "name"));
        assertEquals("Bob", get(call("get-user", ann, 2), "name"));
        assertEquals("acme", get(call("account", ann), "subdomain"));
    }

    @Test
    void roomsRoomByNameAndRoomId() {
        assertEquals(List.of("Lobby", "Dev", "Ops", "Talk", "Chat", "Files", "Log", "Live"), each("name", call("rooms", ann)));
        Object dev = call("room-by-name", ann, "Dev");
        assertEquals(ann, get(dev, "settings"));
        assertEquals(2, get(dev, "id"));
        assertEquals(2, call("room-id", ann, "Dev"));
        assertNull(call("room-by-name", ann, "Nowhere"));
    }

    @Test
    void joinRoomThenLeaveRoomChangeWhoIsListed() {
        call("join-room", bob, "Ops");
        assertEquals(List.of("Bob"), each("name", get(call("room-info", ann, "Ops"), "users")));
        call("leave-room", bob, "Ops");
        assertEquals(List.of(), each("name", get(call("room-info", ann, "Ops"), "users")));
    }

    @Test
    void roomInfoAndListRoom() {
        call("join-room", ann, "Talk");
        call("join-room", bob, "Talk");
        Object info = call("room-info", ann, "Talk");
        assertEquals("Talk", get(info, "name"));
        assertEquals(List.of(1, 2), each("id", get(info, "users")));
        assertEquals(List.of("Ann", "Bob"), List.copyOf((List<?>) RT.seq(call("list-room", bob, "Talk"))));
    }

    @Test
    void speakAndTypedMessagesInBothForms() {
        Object room = call("room-by-name", ann, "Chat");
        assertEquals("hi", get(call("speak", room, "hi", "TextMessage"), "body"));
        call("speak", ann, "Chat", "code", "PasteMessage");
        for (String var : List.of("message", "paste", "play-sound", "tweet")) {
            call(var, room, var + " 1");
            call(var, ann, "Chat", var + " 2");
        }
        Object recent = call("recent-messages", room);
        assertEquals(List.of("hi", "code", "message 1", "message 2", "paste 1", "paste 2", "play-sound 1", "play-sound 2", "tweet 1", "tweet 2"),
                each("body", recent));
        assertEquals(List.of("TextMessage", "PasteMessage", "TextMessage", "TextMessage", "PasteMessage", "PasteMessage",
                "SoundMessage", "SoundMessage", "TweetMessage", "TweetMessage"), each("type", recent));
    }

    @Test
    void uploadGivesNameAndSizeAndPostsAnUploadMessage(@TempDir Path dir) throws Exception {
        File report = Files.writeString(dir.resolve("report.txt"), "twelve bytes").toFile();
        Object upload = call("upload", call("room-by-name", ann, "Files"), report);
        assertEquals("report.txt", get(upload, "name"));
        assertEquals(12, get(upload, "byte_size"));
        assertEquals("report.txt", get(call("upload", ann, "Files", report.getPath()), "name"));
        Object recent = call("recent-messages", ann, "Files");
        assertEquals(List.of("report.txt", "report.txt"), each("body", recent));
        assertEquals(List.of("UploadMessage", "UploadMessage"), each("type", recent));
    }

    @Test
    void recentMessagesHonoursLimitAndSinceMessageId() {
        Object second = null;
        for (int i = 1; i <= 4; i++) {
            Object posted = call("message", ann, "Log", "m" + i);
            if (i == 2) second = get(posted, "id");
        }
        IFn kw = Clojure.var("clojure.core", "keyword");
        assertEquals(List.of("m1", "m2", "m3", "m4"), each("body", call("recent-messages", ann, "Log")));
        assertEquals(List.of("m3", "m4"), each("body", call("recent-messages", ann, "Log", kw.invoke("limit"), 2)));
        assertEquals(List.of("m3", "m4"), each("body", call("recent-messages", ann, "Log", kw.invoke("since-message-id"), second)));
        assertEquals(List.of("m4"), each("body", call("recent-messages", ann, "Log", kw.invoke("limit"), 1, kw.invoke("since-message-id"), second)));
    }

    @Test
    void streamMessagesHandsTheHandlerALazySeqOfNewMessages() throws Exception {
        CountDownLatch open = new CountDownLatch(1);
        IFn handler = new AFn() {
            public Object invoke(Object messages) {
                open.countDown();
                return each("body", Clojure.var("clojure.core", "take").invoke(2, messages));
            }
        };
        CompletableFuture<Object> streamed = CompletableFuture.supplyAsync(() -> call("stream-messages", bob, "Live", handler));
        assertTrue(open.await(20, TimeUnit.SECONDS));
        call("message", ann, "Live", "first");
        call("paste", ann, "Live", "second");
        assertEquals(List.of("first", "second"), streamed.get(20, TimeUnit.SECONDS));
    }

    @Test
    void aWrongApiTokenThrowsWithStatus401() {
        ExceptionInfo refused = assertThrows(ExceptionInfo.class, () -> call("my-info", RT.assoc(ann, RT.keyword(null, "api-token"), "wrong")));
        assertEquals(401, get(refused.getData(), "status"));
    }
}

/*
 * Sets up the Clojure namespace clj-campfire.core when the JVM initializes this class. The static
 * block fills the static fields with symbols, keywords and metadata maps. It then runs load(),
 * which switches into the namespace and gives each var its metadata and then a function object as
 * its root. __init0 and __init1 only build values, and load() only reads them, so that order
 * cannot change. A failure at any stage is rethrown as is, and vars whose roots were not yet bound
 * stay unbound.
 */
package zenmeza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state is in public static fields: the init methods write them, load() reads them, and
 * nothing is kept per instance.
 */
public class core__init {
    /**
     * clojure.core/in-ns. load() calls it through its raw root with nsSymbol to create the
     * namespace if needed and make it current.
     */
    public static Var inNsVar;
    /**
     * Symbol for clj-campfire.core, with no namespace part. load() compares it with
     * clojureCoreSymbol to decide whether the transaction step runs.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each namespace var below comes with a *Line, an *Arglists and a *Meta field. The exceptions
     * are room-id, which has no arglists field, and stream-messages, whose *Meta field is built in
     * __init1.
     */
    public static Var protocolVar;
    /**
     * Set only in __init1, and used only in stream-messages' metadata, the one map that carries a
     * :doc entry.
     */
    public static Keyword docKey;
    public static Keyword fileKey;
    public static Keyword columnKey;
    public static Object columnValue;
    public static Keyword lineKey;
    public static Object protocolLine;
    public static Keyword arglistsKey;
    public static Object protocolArglists;
    /**
     * Only five metadata maps include this key (protocol, get-client, build-url, post-json and
     * get-json), so only those vars are marked :private.
     */
    public static Keyword privateKey;
    public static AFn protocolMeta;
    public static Var getClientVar;
    public static Object getClientLine;
    public static Object getClientArglists;
    public static AFn getClientMeta;
    public static Var buildUrlVar;
    public static Object buildUrlLine;
    public static Object buildUrlArglists;
    public static AFn buildUrlMeta;
    public static Var postJsonVar;
    public static Object postJsonLine;
    public static Object postJsonArglists;
    public static AFn postJsonMeta;
    public static Var getJsonVar;
    public static Object getJsonLine;
    public static Object getJsonArglists;
    public static AFn getJsonMeta;
    public static Var myInfoVar;
    public static Object myInfoLine;
    public static Object myInfoArglists;
    public static AFn myInfoMeta;
    public static Var getUserVar;
    public static Object getUserLine;
    public static Object getUserArglists;
    public static AFn getUserMeta;
    public static Var accountVar;
    public static Object accountLine;
    public static Object accountArglists;
    public static AFn accountMeta;
    public static Var roomsVar;
    public static Object roomsLine;
    public static Object roomsArglists;
    public static AFn roomsMeta;
    public static Var roomByNameVar;
    public static Object roomByNameLine;
    public static Object roomByNameArglists;
    public static AFn roomByNameMeta;
    public static Var roomIdVar;
    public static Object roomIdLine;
    public static AFn roomIdMeta;
    /**
     * clojure.core/memoize. It is not a var of this namespace, so it has no line, arglists or
     * metadata fields; load() calls it once to build room-id's root.
     */
    public static Var memoizeVar;
    public static Var joinRoomVar;
    public static Object joinRoomLine;
    public static Object joinRoomArglists;
    public static AFn joinRoomMeta;
    public static Var leaveRoomVar;
    public static Object leaveRoomLine;
    public static Object leaveRoomArglists;
    public static AFn leaveRoomMeta;
    public static Var roomInfoVar;
    public static Object roomInfoLine;
    public static Object roomInfoArglists;
    public static AFn roomInfoMeta;
    public static Var listRoomVar;
    public static Object listRoomLine;
    public static Object listRoomArglists;
    public static AFn listRoomMeta;
    public static Var uploadVar;
    public static Object uploadLine;
    public static Object uploadArglists;
    public static AFn uploadMeta;
    public static Var speakVar;
    public static Object speakLine;
    public static Object speakArglists;
    public static AFn speakMeta;
    public static Var messageVar;
    public static Object messageLine;
    public static Object messageArglists;
    public static AFn messageMeta;
    public static Var pasteVar;
    public static Object pasteLine;
    public static Object pasteArglists;
    public static AFn pasteMeta;
    public static Var playSoundVar;
    public static Object playSoundLine;
    public static Object playSoundArglists;
    public static AFn playSoundMeta;
    public static Var tweetVar;
    public static Object tweetLine;
    public static Object tweetArglists;
    public static AFn tweetMeta;
    public static Var recentMessagesVar;
    public static Object recentMessagesLine;
    public static Object recentMessagesArglists;
    public static AFn recentMessagesMeta;
    public static Var streamMessagesVar;
    public static Object streamMessagesLine;
    public static Object streamMessagesArglists;
    public static AFn streamMessagesMeta;

    static {
        // Both init methods must finish before load() runs. __init1 sets streamMessagesMeta for
        // stream-messages, and load() reads it.
        try {
            __init0();
            __init1();
            // pushNSandLoader pushes thread bindings, including *ns* and the class loader, which
            // Class.forName resolves to the one that loaded this class. in-ns inside load() sets
            // *ns*, and that only works while *ns* has a thread binding.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("zenmeza.core__init").getClassLoader());
            try {
                // Runs with the bindings pushed on the previous line still in effect, so anything
                // load() does to *ns* stays local to this thread.
                load();
            } finally {
                // In finally, so the bindings pushed above are popped even when load() throws.
                // Otherwise they would stay pushed on the initializing thread.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable. If it is not an Error, the JVM wraps it in
            // ExceptionInInitializerError, and later uses of this class then fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Public, but it reads fields set by __init0 and __init1. Calling it before both have run
     * passes nulls into setMeta and in-ns.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // Called right after in-ns, so it runs with clj-campfire.core as the current namespace
            // and before any var of this namespace has a root.
            new core$loading__4958__auto__().invoke();
            // nsSymbol is clj-campfire.core and never equals clojure.core, so in this class the
            // transaction below always runs.
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                // runInTransaction runs the function inside an STM transaction, which may retry it
                // on conflict. It finishes before any var below is bound.
                LockingTransaction.runInTransaction(new core$fn__11120());
            }
            // setMeta replaces the var's whole metadata map, and Clojure adds the var's :ns and
            // :name to it. Each var here gets its metadata before its root, so a reader never sees
            // a bound root with stale metadata.
            protocolVar.setMeta((IPersistentMap) protocolMeta);
            // bindRoot sets the root shared by all threads. One function instance is made here and
            // serves every call until the root is rebound.
            protocolVar.bindRoot(new core$protocol());
            getClientVar.setMeta((IPersistentMap) getClientMeta);
            getClientVar.bindRoot(new core$get_client());
            buildUrlVar.setMeta((IPersistentMap) buildUrlMeta);
            buildUrlVar.bindRoot(new core$build_url());
            postJsonVar.setMeta((IPersistentMap) postJsonMeta);
            postJsonVar.bindRoot(new core$post_json());
            getJsonVar.setMeta((IPersistentMap) getJsonMeta);
            getJsonVar.bindRoot(new core$get_json());
            myInfoVar.setMeta((IPersistentMap) myInfoMeta);
            myInfoVar.bindRoot(new core$my_info());
            getUserVar.setMeta((IPersistentMap) getUserMeta);
            getUserVar.bindRoot(new core$get_user());
            accountVar.setMeta((IPersistentMap) accountMeta);
            accountVar.bindRoot(new core$account());
            roomsVar.setMeta((IPersistentMap) roomsMeta);
            roomsVar.bindRoot(new core$rooms());
            roomByNameVar.setMeta((IPersistentMap) roomByNameMeta);
            roomByNameVar.bindRoot(new core$room_by_name());
            // room-id is bound to a memoized function
            roomIdVar.setMeta((IPersistentMap) roomIdMeta);
            // memoize returns a function that keeps a cache keyed by the argument list. After the
            // first call with given arguments, the same arguments return the cached result without
            // calling the wrapped function again, for as long as this root stays bound.
            roomIdVar.bindRoot(((IFn) memoizeVar.getRawRoot()).invoke(new core$fn__11155()));
            joinRoomVar.setMeta((IPersistentMap) joinRoomMeta);
            joinRoomVar.bindRoot(new core$join_room());
            leaveRoomVar.setMeta((IPersistentMap) leaveRoomMeta);
            leaveRoomVar.bindRoot(new core$leave_room());
            roomInfoVar.setMeta((IPersistentMap) roomInfoMeta);
            roomInfoVar.bindRoot(new core$room_info());
            listRoomVar.setMeta((IPersistentMap) listRoomMeta);
            listRoomVar.bindRoot(new core$list_room());
            uploadVar.setMeta((IPersistentMap) uploadMeta);
            uploadVar.bindRoot(new core$upload());
            speakVar.setMeta((IPersistentMap) speakMeta);
            speakVar.bindRoot(new core$speak());
            messageVar.setMeta((IPersistentMap) messageMeta);
            messageVar.bindRoot(new core$message());
            pasteVar.setMeta((IPersistentMap) pasteMeta);
            pasteVar.bindRoot(new core$paste());
            playSoundVar.setMeta((IPersistentMap) playSoundMeta);
            playSoundVar.bindRoot(new core$play_sound());
            tweetVar.setMeta((IPersistentMap) tweetMeta);
            tweetVar.bindRoot(new core$tweet());
            recentMessagesVar.setMeta((IPersistentMap) recentMessagesMeta);
            recentMessagesVar.bindRoot(new core$recent_messages());
            streamMessagesVar.setMeta((IPersistentMap) streamMessagesMeta);
            // stream-messages is bound last. Its metadata is the only map built in __init1, so
            // this line depends on both init methods having run.
            streamMessagesVar.bindRoot(new core$stream_messages());
        } catch (Throwable thrown) {
            // If any earlier step throws, the vars after it in this sequence stay interned but
            // unbound. The throwable goes out unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * RT.var interns each var in clj-campfire.core, creating the namespace if needed. Roots stay
     * unbound until load() runs. Each *Meta map is built from the key fields and the var's *Line
     * and *Arglists fields, so those are set first.
     */
    public static void __init0() {
        // RT.var looks up or interns the var, so calling it again with the same names returns the
        // same Var object.
        inNsVar = RT.var("clojure.core", "in-ns");
        // Passing null as the first argument makes an unqualified symbol, which is the form in-ns
        // expects.
        nsSymbol = Symbol.intern(null, "clj-campfire.core");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        protocolVar = RT.var("clj-campfire.core", "protocol");
        // RT.keyword interns keywords, so storing them once in fields and reusing them in every
        // map costs nothing in equality checks.
        fileKey = RT.keyword(null, "file");
        columnKey = RT.keyword(null, "column");
        // Every var starts at column 1 of zenmeza/core.clj. Together with :file and :line,
        // this is what doc, source lookup and stack traces report.
        columnValue = 1;
        lineKey = RT.keyword(null, "line");
        // The line numbers are autoboxed to Integer, unlike the Long defaults in recent-messages'
        // arglists.
        protocolLine = 8;
        arglistsKey = RT.keyword(null, "arglists");
        // :arglists is a list that holds one vector per arity. Here that gives ([settings]): a
        // single arity with one parameter.
        protocolArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"))}));
        privateKey = RT.keyword(null, "private");
        protocolMeta = (AFn) RT.map(privateKey, Boolean.TRUE, fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, protocolLine, arglistsKey, protocolArglists);
        getClientVar = RT.var("clj-campfire.core", "get-client");
        getClientLine = 13;
        // Stands for [settings & {:keys [preemptive] :or {preemptive false}}]: keyword arguments
        // after &, with preemptive defaulting to false when left out.
        getClientArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "preemptive")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "preemptive"), Boolean.FALSE)))}));
        getClientMeta = (AFn) RT.map(privateKey, Boolean.TRUE, fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, getClientLine, arglistsKey, getClientArglists);
        buildUrlVar = RT.var("clj-campfire.core", "build-url");
        buildUrlLine = 19;
        buildUrlArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "action"))}));
        buildUrlMeta = (AFn) RT.map(privateKey, Boolean.TRUE, fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, buildUrlLine, arglistsKey, buildUrlArglists);
        postJsonVar = RT.var("clj-campfire.core", "post-json");
        postJsonLine = 23;
        postJsonArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "action"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "body"), Symbol.intern(null, "preemptive")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "body"), ((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("json", "generate-string"), RT.map()}))).withMeta(RT.map(RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 48)), Symbol.intern(null, "preemptive"), Boolean.FALSE)))}));
        postJsonMeta = (AFn) RT.map(privateKey, Boolean.TRUE, fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, postJsonLine, arglistsKey, postJsonArglists);
        getJsonVar = RT.var("clj-campfire.core", "get-json");
        getJsonLine = 36;
        // The single keyword argument query defaults to an empty map.
        getJsonArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "action"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "query")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "query"), RT.map())))}));
        getJsonMeta = (AFn) RT.map(privateKey, Boolean.TRUE, fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, getJsonLine, arglistsKey, getJsonArglists);
        myInfoVar = RT.var("clj-campfire.core", "my-info");
        myInfoLine = 46;
        myInfoArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"))}));
        // From my-info onward, no map contains privateKey, so these vars are public.
        myInfoMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, myInfoLine, arglistsKey, myInfoArglists);
        getUserVar = RT.var("clj-campfire.core", "get-user");
        getUserLine = 49;
        getUserArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "user-id"))}));
        getUserMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, getUserLine, arglistsKey, getUserArglists);
        accountVar = RT.var("clj-campfire.core", "account");
        accountLine = 52;
        accountArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"))}));
        accountMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, accountLine, arglistsKey, accountArglists);
        roomsVar = RT.var("clj-campfire.core", "rooms");
        roomsLine = 55;
        roomsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"))}));
        roomsMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, roomsLine, arglistsKey, roomsArglists);
        roomByNameVar = RT.var("clj-campfire.core", "room-by-name");
        roomByNameLine = 59;
        roomByNameArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))}));
        roomByNameMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, roomByNameLine, arglistsKey, roomByNameArglists);
        roomIdVar = RT.var("clj-campfire.core", "room-id");
        roomIdLine = 65;
        // Only three entries, with no :arglists. The root is the value memoize returns, so no
        // parameter vector is recorded for this var.
        roomIdMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, roomIdLine);
        memoizeVar = RT.var("clojure.core", "memoize");
        joinRoomVar = RT.var("clj-campfire.core", "join-room");
        joinRoomLine = 70;
        joinRoomArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))}));
        joinRoomMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, joinRoomLine, arglistsKey, joinRoomArglists);
        leaveRoomVar = RT.var("clj-campfire.core", "leave-room");
        leaveRoomLine = 74;
        leaveRoomArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))}));
        leaveRoomMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, leaveRoomLine, arglistsKey, leaveRoomArglists);
        roomInfoVar = RT.var("clj-campfire.core", "room-info");
        roomInfoLine = 78;
        roomInfoArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))}));
        roomInfoMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, roomInfoLine, arglistsKey, roomInfoArglists);
        listRoomVar = RT.var("clj-campfire.core", "list-room");
        listRoomLine = 82;
        listRoomArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))}));
        listRoomMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, listRoomLine, arglistsKey, listRoomArglists);
        uploadVar = RT.var("clj-campfire.core", "upload");
        uploadLine = 89;
        // Two arities: [room file] and [settings room-name file]. speak, message, paste,
        // play-sound and tweet follow the same room-first or settings-plus-room-name pattern.
        uploadArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room"), Symbol.intern(null, "file")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "file"))}));
        uploadMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, uploadLine, arglistsKey, uploadArglists);
        speakVar = RT.var("clj-campfire.core", "speak");
        speakLine = 99;
        speakArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room"), Symbol.intern(null, "msg"), Symbol.intern(null, "message-type")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "msg"), Symbol.intern(null, "message-type"))}));
        speakMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, speakLine, arglistsKey, speakArglists);
        messageVar = RT.var("clj-campfire.core", "message");
        messageLine = 107;
        messageArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room"), Symbol.intern(null, "msg")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "msg"))}));
        messageMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, messageLine, arglistsKey, messageArglists);
        pasteVar = RT.var("clj-campfire.core", "paste");
        pasteLine = 113;
        pasteArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room"), Symbol.intern(null, "msg")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "msg"))}));
        pasteMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, pasteLine, arglistsKey, pasteArglists);
        playSoundVar = RT.var("clj-campfire.core", "play-sound");
        playSoundLine = 119;
        playSoundArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room"), Symbol.intern(null, "sound")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "sound"))}));
        playSoundMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, playSoundLine, arglistsKey, playSoundArglists);
        tweetVar = RT.var("clj-campfire.core", "tweet");
        tweetLine = 125;
        tweetArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room"), Symbol.intern(null, "url")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "url"))}));
        tweetMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, tweetLine, arglistsKey, tweetArglists);
        recentMessagesVar = RT.var("clj-campfire.core", "recent-messages");
        recentMessagesLine = 131;
        // The first arity is [room]. The second is [settings room-name & {:keys [limit
        // since-message-id] :or {limit 100, since-message-id 0}}], and both defaults are boxed
        // Longs.
        recentMessagesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "room")), RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "limit"), Symbol.intern(null, "since-message-id")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "limit"), 100L, Symbol.intern(null, "since-message-id"), 0L)))}));
        recentMessagesMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, recentMessagesLine, arglistsKey, recentMessagesArglists);
        streamMessagesVar = RT.var("clj-campfire.core", "stream-messages");
        streamMessagesLine = 142;
        // streamMessagesMeta is built in __init1, not here, so stream-messages' metadata is only
        // complete after both init methods have run.
        streamMessagesArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "handler"))}));
    }

    /**
     * Must run after __init0, because it reads fileKey, columnKey, columnValue, lineKey,
     * arglistsKey, streamMessagesLine and streamMessagesArglists, which __init0 sets.
     */
    public static void __init1() {
        docKey = RT.keyword(null, "doc");
        // Like the other maps but with a fifth entry, :doc, holding the string that doc shows for
        // stream-messages.
        streamMessagesMeta = (AFn) RT.map(fileKey, "zenmeza/core.clj", columnKey, columnValue, lineKey, streamMessagesLine, arglistsKey, streamMessagesArglists, docKey, "Calls handler passing a lazy seq of messages as the single argument");
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable is thrown as is,
        // without wrapping. At call sites T is inferred as an unchecked type, so checked
        // exceptions pass without a throws clause. The RuntimeException return type exists only so
        // callers can write "throw rethrow(...)"; this method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Reads the live stream one line at a time, on demand. Each call reads lines from the shared
 * reader until it finds a non-blank one, parses it as JSON and conses it onto a new lazy seq that
 * reuses this same function. The reader's position is the only state carried between elements.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.IOException;

/** The body of stream-messages' lazy seq: the next non-blank line read as a message, then the rest. */
public final class core$stream_messages$fn__11248 extends AFunction {
    public static final Var parseStringVar = RT.var("cheshire.core", "parse-string");
    public static final Var keywordKeysVar = RT.var("clj-campfire.utils", "keyword-keys");
    final BufferedReader lines;

    public core$stream_messages$fn__11248(BufferedReader lines) {
        this.lines = lines;
    }

    public Object invoke() {
        try {
            String line = lines.readLine();
            // Blank lines between messages are skipped rather than parsed.
            while (line != null && line.isBlank())
                line = lines.readLine();
            // At the end of the stream the seq ends with nil.
            if (line == null)
                return null;
            Object message = ((IFn) keywordKeysVar.getRawRoot()).invoke(((IFn) parseStringVar.getRawRoot()).invoke(line));
            // LazySeq calls this function once and caches the result, so each line is read only
            // once even when the seq is walked again.
            return RT.cons(message, new LazySeq(this));
        } catch (IOException e) {
            // An IOException is rethrown unchanged, because invoke cannot declare it.
            throw Util.sneakyThrow(e);
        }
    }
}

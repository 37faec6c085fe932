package proxies;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.socket.DatagramPacket;
import org.junit.jupiter.api.Test;

import javax.mail.internet.MimeMessage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;
import static support.Clj.assertPrecompiled;
import static support.Clj.eval;

class ProxyTest {
    private static final String INIT = ".proxy$io.netty.channel.ChannelInitializer$ff19274a";
    private static final String ADAPTER = ".proxy$io.netty.channel.ChannelInboundHandlerAdapter$ff19274a";
    private static final String DECODER = ".proxy$io.netty.handler.codec.MessageToMessageDecoder$ff19274a";
    private static final String ENCODER = ".proxy$io.netty.handler.codec.MessageToMessageEncoder$ff19274a";

    /** A ChannelInitializer proxy of the namespace that installs the given handler form. */
    private static EmbeddedChannel initialized(String ns, String imports, String handler) {
        Object init = eval("(ns " + ns + " (:import [io.netty.channel ChannelInitializer ChannelHandler] " + imports + "))"
                + "(proxy [ChannelInitializer] [] (initChannel [ch] (.addLast (.pipeline ch) (into-array ChannelHandler [" + handler + "]))))");
        assertPrecompiled(ns + INIT, init);
        return new EmbeddedChannel((ChannelHandler) init);
    }

    @Test
    void tcpHandlerAnswersWhatItReads() {
        EmbeddedChannel ch = initialized("riemann.transport.tcp", "[io.netty.channel ChannelInboundHandlerAdapter]",
                "(proxy [ChannelInboundHandlerAdapter] [] (channelRead [ctx msg] (.writeAndFlush ctx (str \"ack \" msg))))");
        assertPrecompiled("riemann.transport.tcp" + ADAPTER, ch.pipeline().first());
        ch.writeInbound("ping");
        assertEquals("ack ping", ch.readOutbound());
    }

    @Test
    void udpHandlerAnswersTheSender() {
        EmbeddedChannel ch = initialized("riemann.transport.udp",
                "[io.netty.channel ChannelInboundHandlerAdapter] [io.netty.channel.socket DatagramPacket] [io.netty.buffer Unpooled] [io.netty.util CharsetUtil]",
                "(proxy [ChannelInboundHandlerAdapter] [] (channelRead [ctx msg]"
                        + " (let [text (.toString (.content msg) CharsetUtil/UTF_8)] (.release msg)"
                        + " (.writeAndFlush ctx (DatagramPacket. (Unpooled/copiedBuffer (str \"ack \" text) CharsetUtil/UTF_8) (.sender msg))))))");
        assertPrecompiled("riemann.transport.udp" + ADAPTER, ch.pipeline().first());
        InetSocketAddress sender = InetSocketAddress.createUnresolved("localhost", 5555);
        ch.writeInbound(new DatagramPacket(Unpooled.copiedBuffer("ping", UTF_8), InetSocketAddress.createUnresolved("localhost", 5556), sender));
        DatagramPacket answer = ch.readOutbound();
        assertEquals("ack ping", answer.content().toString(UTF_8));
        assertEquals(sender, answer.recipient());
    }

    /** Installs a decoder proxy that splits a line into the fields named, and decodes one line. */
    private static Object decodeLine(String ns, String fields, String line) {
        EmbeddedChannel ch = initialized(ns, "[io.netty.handler.codec MessageToMessageDecoder]",
                "(proxy [MessageToMessageDecoder] [] (decode [ctx msg out]"
                        + " (let [" + fields + " (clojure.string/split msg #\" \")] (.add out {:service service :metric (Double/parseDouble metric) :time (Long/parseLong time)}))))");
        assertPrecompiled(ns + DECODER, ch.pipeline().first());
        ch.writeInbound(line);
        return ch.readInbound();
    }

    @Test
    void graphiteDecoderTurnsALineIntoAnEvent() {
        assertEquals(eval("{:service \"cpu.load\" :metric 0.5 :time 1700000000}"),
                decodeLine("riemann.transport.graphite", "[service metric time]", "cpu.load 0.5 1700000000"));
    }

    @Test
    void opentsdbDecoderTurnsAPutLineIntoAnEvent() {
        assertEquals(eval("{:service \"sys.cpu\" :metric 42.0 :time 1700000001}"),
                decodeLine("riemann.transport.opentsdb", "[_ service time metric]", "put sys.cpu 1700000001 42 host=a"));

        Object bare = eval("(ns riemann.transport.opentsdb) (proxy [io.netty.handler.codec.MessageToMessageDecoder] [])");
        assertPrecompiled("riemann.transport.opentsdb" + DECODER, bare);
        assertThrows(AbstractMethodError.class, () -> new EmbeddedChannel((ChannelHandler) bare).writeInbound("x"));
    }

    @Test
    void transportEncoderAndDecoderCarryAMessageOutAndBack() {
        List<?> codecs = (List<?>) eval("(ns riemann.transport (:import [io.netty.handler.codec MessageToMessageEncoder MessageToMessageDecoder]"
                + " [io.netty.buffer Unpooled] [io.netty.util CharsetUtil]))"
                + "[(proxy [MessageToMessageEncoder] [] (encode [ctx msg out] (.add out (Unpooled/copiedBuffer (str msg) CharsetUtil/UTF_8))))"
                + " (proxy [MessageToMessageDecoder] [] (decode [ctx msg out] (.add out (.toString msg CharsetUtil/UTF_8))))"
                + " (proxy [MessageToMessageEncoder] []) (proxy [MessageToMessageDecoder] [])]");
        assertPrecompiled("riemann.transport" + ENCODER, codecs.get(0));
        assertPrecompiled("riemann.transport" + DECODER, codecs.get(1));
        EmbeddedChannel ch = new EmbeddedChannel((ChannelHandler) codecs.get(0), (ChannelHandler) codecs.get(1));
        ch.writeOutbound("hello");
        ByteBuf wire = ch.readOutbound();
        ch.writeInbound(wire);
        assertEquals("hello", ch.readInbound());

        Throwable encode = assertThrows(Throwable.class, () -> new EmbeddedChannel((ChannelHandler) codecs.get(2)).writeOutbound("x"));
        assertInstanceOf(AbstractMethodError.class, encode.getCause());
        assertThrows(AbstractMethodError.class, () -> new EmbeddedChannel((ChannelHandler) codecs.get(3)).writeInbound("x"));
    }

    @Test
    void mimeMessageCarriesTheMappedMessageId() throws Exception {
        MimeMessage m = (MimeMessage) eval("(ns postal.message (:import [javax.mail Session] [javax.mail.internet MimeMessage] [java.util Properties]))"
                + "(proxy [MimeMessage] [(Session/getInstance (Properties.))]"
                + " (updateMessageID [] (.setHeader this \"Message-ID\" \"<42@proofs.test>\")))");
        assertPrecompiled("postal.message.proxy$javax.mail.internet.MimeMessage$ff19274a", m);
        m.setSubject("Greetings");
        m.setText("Hello there");
        m.saveChanges();
        assertEquals("<42@proofs.test>", m.getMessageID());
        assertEquals("Greetings", m.getSubject());
        assertEquals("Hello there", m.getContent());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.writeTo(out);
        String written = out.toString(UTF_8);
        assertTrue(written.contains("Message-ID: <42@proofs.test>"), written);
        assertTrue(written.contains("Subject: Greetings"), written);
        assertTrue(written.contains("Hello there"), written);
    }
}

/*
 * Backs a Netty outbound encoder with Clojure functions stored under method names in one map. Each
 * outbound operation and callback looks up its fn on every call. It invokes the fn with this proxy
 * followed by the Java arguments, or otherwise runs the MessageToMessageEncoder behaviour. The map
 * must be set by __initClojureFnMappings before __updateClojureFnMappings merges into it. encode
 * alone has no inherited fallback, so the inherited write path needs a mapped "encode" for each
 * message it accepts.
 */
package riemann.transport.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.net.SocketAddress;
import java.util.List;

// Clojure proxy: each method calls the fn mapped under its name, or the superclass when none is mapped.
public class MessageToMessageEncoder$ff19274a extends MessageToMessageEncoder implements IProxy {
   /**
    * Volatile, so a map swapped in from one thread is seen by outbound calls on the event loop. An
    * unset map makes every lookup miss, and each method uses the superclass.
    */
   private volatile IPersistentMap __clojureFnMap;
   public boolean equals(Object other) {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "equals");
      return fn != null?((Boolean)fn.invoke(this, other)).booleanValue():super.equals(other);
   }

   /**
    * The fn receives five arguments, this proxy then the four shown. Once mapped, the fn must pass
    * the operation on or complete the promise itself, or the caller's future never completes.
    */
   public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "connect");
      if(fn != null) {
         fn.invoke(this, ctx, remoteAddress, localAddress, promise);
      } else {
         super.connect(ctx, remoteAddress, localAddress, promise);
      }

   }

   public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "handlerRemoved");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.handlerRemoved(ctx);
      }

   }

   public int hashCode() {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "hashCode");
      // intValue narrows the fn's Number, so 4294967297 becomes the hash 1.
      return fn != null?((Number)fn.invoke(this)).intValue():super.hashCode();
   }

   public void bind(ChannelHandlerContext ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "bind");
      if(fn != null) {
         // Unmapped, the bind request is handed to the previous outbound handler with the same
         // promise.
         fn.invoke(this, ctx, localAddress, promise);
      } else {
         super.bind(ctx, localAddress, promise);
      }

   }

   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "exceptionCaught");
      if(fn != null) {
         fn.invoke(this, ctx, cause);
      } else {
         super.exceptionCaught(ctx, cause);
      }

   }

   public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "close");
      if(fn != null) {
         // As with the other outbound operations, a mapped fn owns the promise once it takes over
         // the call.
         fn.invoke(this, ctx, promise);
      } else {
         super.close(ctx, promise);
      }

   }

   public MessageToMessageEncoder$ff19274a() {
   }

   public void read(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "read");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         // The inherited read only asks the next outbound handler to read; a mapped fn can hold
         // reads back by not doing so.
         super.read(ctx);
      }

   }

   public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "write");
      if(fn != null) {
         // The inherited write tests acceptOutboundMessage, calls encode and writes each element
         // added to the list. A mapped write skips all of that, so encode then runs only if the fn
         // calls it.
         fn.invoke(this, ctx, msg, promise);
      } else {
         super.write(ctx, msg, promise);
      }

   }

   public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "handlerAdded");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.handlerAdded(ctx);
      }

   }

   public void encode(ChannelHandlerContext ctx, Object msg, List out) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "encode");
      if(fn != null) {
         // The fn adds encoded objects to out for the inherited write to send on; its return value
         // is ignored.
         fn.invoke(this, ctx, msg, out);
      } else {
         // MessageToMessageEncoder declares encode abstract, so an unmapped encode can only fail,
         // raised inside the inherited write.
         throw new AbstractMethodError("encode");
      }

   }

   public void flush(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "flush");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         // A mapped flush replaces the pass-through, so buffered writes reach the transport only
         // if the fn flushes onward.
         super.flush(ctx);
      }

   }

   public String toString() {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "toString");
      // The cast rejects any result other than a String or null.
      return fn != null?(String)fn.invoke(this):super.toString();
   }

   public void disconnect(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "disconnect");
      if(fn != null) {
         fn.invoke(this, ctx, promise);
      } else {
         super.disconnect(ctx, promise);
      }

   }

   public boolean acceptOutboundMessage(Object msg) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "acceptOutboundMessage");
      // The inherited write uses this to choose between encoding and passing the message on
      // unchanged; the fn must return a Boolean.
      return fn != null?((Boolean)fn.invoke(this, msg)).booleanValue():super.acceptOutboundMessage(msg);
   }

   public boolean isSharable() {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "isSharable");
      // Netty reads this when the handler is added to a pipeline; true lets one instance serve
      // several pipelines concurrently.
      return fn != null?((Boolean)fn.invoke(this)).booleanValue():super.isSharable();
   }

   public Object clone() throws CloneNotSupportedException {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "clone");
      return fn != null?fn.invoke(this):super.clone();
   }

   public MessageToMessageEncoder$ff19274a(Class outboundMessageType) {
      // The default acceptOutboundMessage then encodes only instances of this class: with
      // Integer.class, a String is written through untouched.
      super(outboundMessageType);
   }

   public void deregister(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "deregister");
      if(fn != null) {
         fn.invoke(this, ctx, promise);
      } else {
         super.deregister(ctx, promise);
      }

   }

   public void __initClojureFnMappings(IPersistentMap map) {
      // Replaces the whole map; must run before any update, which calls cons on the current map.
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // cons merges the given map, with its keys overriding: {"encode" e1} plus {"encode" e2,
      // "flush" f} maps encode to e2 and flush to f.
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      // The map is persistent, so callers can read it but only init or update change what the
      // proxy uses.
      return this.__clojureFnMap;
   }
}

/*
 * Lets Clojure functions supply the behaviour of a Netty inbound decoder, looked up by method name
 * in one swappable map. Each overridden callback reads the map once. If it finds a fn, it invokes
 * it with this proxy first, followed by the Java arguments; otherwise it runs the inherited Netty
 * logic. __initClojureFnMappings must install the map before __updateClojureFnMappings merges more
 * entries into it. Decoding is the one step with no inherited fallback, so unless channelRead is
 * replaced, a fn under "decode" is needed for accepted messages.
 */
package riemann.transport.opentsdb.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

// Clojure proxy: each method calls the fn mapped under its name, or the superclass when none is mapped.
public class MessageToMessageDecoder$ff19274a extends MessageToMessageDecoder implements IProxy {
   /**
    * Volatile, so a map installed by the init or update method is seen by callbacks running on
    * other threads without locking. While it is null, RT.get returns null for every key, so every
    * method takes its superclass path.
    */
   private volatile IPersistentMap __clojureFnMap;
   public Object clone() throws CloneNotSupportedException {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "clone");
      return fn != null?fn.invoke(this):super.clone();
   }

   public void channelInactive(ChannelHandlerContext ctx) throws Exception {
      // The field is read once per call, so a map swapped during this call only takes effect on
      // the next one.
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelInactive");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.channelInactive(ctx);
      }

   }

   public MessageToMessageDecoder$ff19274a() {
   }

   /**
    * With a class given, Netty's default acceptInboundMessage matches only instances of it. For
    * example, with String.class a ByteBuf is not decoded and goes to the next handler unchanged.
    */
   public MessageToMessageDecoder$ff19274a(Class inboundMessageType) {
      super(inboundMessageType);
   }

   public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelUnregistered");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.channelUnregistered(ctx);
      }

   }

   public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelRegistered");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.channelRegistered(ctx);
      }

   }

   public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelReadComplete");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.channelReadComplete(ctx);
      }

   }

   public boolean equals(Object other) {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "equals");
      // A mapped fn must return a Boolean: a null result gives a NullPointerException and any
      // other type a ClassCastException.
      return fn != null?((Boolean)fn.invoke(this, other)).booleanValue():super.equals(other);
   }

   public int hashCode() {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "hashCode");
      // Any Number is accepted and narrowed by intValue, so a Long 4294967297 becomes the hash 1.
      return fn != null?((Number)fn.invoke(this)).intValue():super.hashCode();
   }

   public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "handlerAdded");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.handlerAdded(ctx);
      }

   }

   public void channelActive(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelActive");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.channelActive(ctx);
      }

   }

   public boolean acceptInboundMessage(Object msg) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "acceptInboundMessage");
      // The inherited channelRead uses this answer to choose between calling decode and forwarding
      // the message untouched.
      return fn != null?((Boolean)fn.invoke(this, msg)).booleanValue():super.acceptInboundMessage(msg);
   }

   public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "userEventTriggered");
      if(fn != null) {
         fn.invoke(this, ctx, evt);
      } else {
         super.userEventTriggered(ctx, evt);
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

   public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
      // The inherited channelRead tests acceptInboundMessage, calls decode with a list and fires
      // each element added to that list to the next handler. A fn mapped here replaces that whole
      // path, so decode runs only if the fn calls it.
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelRead");
      if(fn != null) {
         fn.invoke(this, ctx, msg);
      } else {
         super.channelRead(ctx, msg);
      }

   }

   public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "channelWritabilityChanged");
      if(fn != null) {
         fn.invoke(this, ctx);
      } else {
         super.channelWritabilityChanged(ctx);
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

   public void decode(ChannelHandlerContext ctx, Object msg, List out) throws Exception {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "decode");
      if(fn != null) {
         // The fn must add its results to out, which the caller then forwards; its return value is
         // ignored.
         fn.invoke(this, ctx, msg, out);
      } else {
         // MessageToMessageDecoder leaves decode abstract, so with no mapped fn the only outcome
         // is this error, raised from inside the inherited channelRead.
         throw new AbstractMethodError("decode");
      }

   }

   public String toString() {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "toString");
      // A non-String result gives a ClassCastException; a null result is returned as null.
      return fn != null?(String)fn.invoke(this):super.toString();
   }

   public boolean isSharable() {
      IFn fn = (IFn)RT.get(this.__clojureFnMap, "isSharable");
      // Netty consults this when the handler is added to a pipeline. A fn returning true lets one
      // instance join several pipelines, and its decode fn then gets concurrent calls.
      return fn != null?((Boolean)fn.invoke(this)).booleanValue():super.isSharable();
   }

   public void __initClojureFnMappings(IPersistentMap map) {
      // Replaces the whole map. It must run before __updateClojureFnMappings, which calls cons on
      // the current map.
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // cons with a map argument merges its entries, with the new keys winning: {"decode" f1}
      // updated with {"decode" f2, "toString" g} maps decode to f2 and toString to g.
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      // The map is persistent, so a caller that "changes" it gets a new map and the proxy keeps
      // its own until init or update runs.
      return this.__clojureFnMap;
   }
}

/*
 * Lets Clojure functions stand in for the Netty inbound-handler callbacks and for hashCode,
 * equals, toString, isSharable and clone. Each override looks up its own method name in
 * __clojureFnMap with RT.get. A function found there is invoked with this instance followed by the
 * callback's arguments; otherwise the ChannelInboundHandlerAdapter behaviour runs.
 * __initClojureFnMappings must set the map before __updateClojureFnMappings merges into it. Until
 * then lookups find nothing and every call falls back to the superclass.
 */
package riemann.transport.tcp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class ChannelInboundHandlerAdapter$ff19274a extends ChannelInboundHandlerAdapter implements IProxy {
   /**
    * The field is volatile and each callback reads it once, so a map swapped in from another
    * thread applies to callbacks that start after the write.
    */
   private volatile IPersistentMap __clojureFnMap;

   public ChannelInboundHandlerAdapter$ff19274a() {
   }

   /**
    * Replaces all mappings at once; any method name missing from the new map goes back to the
    * superclass behaviour.
    */
   public void __initClojureFnMappings(IPersistentMap map) {
	  this.__clojureFnMap = map;
   }

   /**
    * Merges with cons, so entries in map override same-named ones and the other entries stay. It
    * dereferences the current map, so calling it before __initClojureFnMappings throws
    * NullPointerException.
    */
   public void __updateClojureFnMappings(IPersistentMap map) {
	  this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
	  return this.__clojureFnMap;
   }

   /**
    * A mapped function replaces the adapter's default rather than wrapping it. Unless the function
    * fires the event onward itself, later handlers in the pipeline never see it.
    */
   public void channelInactive(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "channelInactive");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.channelInactive(context);
	  }

   }

   public void handlerRemoved(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "handlerRemoved");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.handlerRemoved(context);
	  }

   }

   public void channelReadComplete(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "channelReadComplete");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.channelReadComplete(context);
	  }

   }

   public void channelWritabilityChanged(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "channelWritabilityChanged");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.channelWritabilityChanged(context);
	  }

   }

   public void handlerAdded(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "handlerAdded");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.handlerAdded(context);
	  }

   }

   public int hashCode() {
	  Object fn = RT.get(this.__clojureFnMap, "hashCode");
	  // The result is narrowed with intValue, so a Long such as 4294967297 becomes 1. A result
	  // that is not a Number throws ClassCastException.
	  return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
   }

   public void channelUnregistered(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "channelUnregistered");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.channelUnregistered(context);
	  }

   }

   public boolean isSharable() {
	  Object fn = RT.get(this.__clojureFnMap, "isSharable");
	  // A nil result fails with NullPointerException on unboxing, and a result that is not a
	  // Boolean throws ClassCastException.
	  return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isSharable();
   }

   public void channelActive(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "channelActive");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.channelActive(context);
	  }

   }

   public void channelRegistered(ChannelHandlerContext context) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "channelRegistered");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context);
	  } else {
		 super.channelRegistered(context);
	  }

   }

   public boolean equals(Object other) {
	  Object fn = RT.get(this.__clojureFnMap, "equals");
	  return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
   }

   public void userEventTriggered(ChannelHandlerContext context, Object event) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "userEventTriggered");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, event);
	  } else {
		 super.userEventTriggered(context, event);
	  }

   }

   public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
	  // The function receives (this, context, cause). Without one, the adapter passes cause to the
	  // next handler.
	  Object fn = RT.get(this.__clojureFnMap, "exceptionCaught");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, cause);
	  } else {
		 super.exceptionCaught(context, cause);
	  }

   }

   public String toString() {
	  Object fn = RT.get(this.__clojureFnMap, "toString");
	  // Casting nil to String is allowed, so a function that returns nil makes toString return
	  // null.
	  return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }

   public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
	  // msg reaches the function unchanged. Nothing in this override releases it or passes it on,
	  // so the mapped function has to do that.
	  Object fn = RT.get(this.__clojureFnMap, "channelRead");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, msg);
	  } else {
		 super.channelRead(context, msg);
	  }

   }

   public Object clone() throws CloneNotSupportedException {
	  Object fn = RT.get(this.__clojureFnMap, "clone");
	  // Without a mapping this reaches Object.clone, which throws CloneNotSupportedException
	  // unless the class is Cloneable.
	  return fn != null?((IFn)fn).invoke(this):super.clone();
   }
}

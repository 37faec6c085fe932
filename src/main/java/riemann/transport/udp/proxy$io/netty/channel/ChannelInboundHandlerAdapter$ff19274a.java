/*
 * Serves the Netty inbound-handler callbacks, plus hashCode, equals, toString, isSharable and
 * clone, from Clojure functions held in a persistent map keyed by method name. Each override
 * fetches its entry with RT.get and, if present, calls it with this instance first and then the
 * callback's own arguments. With no entry it runs the ChannelInboundHandlerAdapter behaviour.
 * Mappings are installed by __initClojureFnMappings and extended by __updateClojureFnMappings.
 * While no map is set, every lookup misses and the superclass handles the call.
 */
package riemann.transport.udp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class ChannelInboundHandlerAdapter$ff19274a extends ChannelInboundHandlerAdapter implements IProxy {
   /**
    * Volatile, and read once per callback, so a map replaced from another thread governs only
    * callbacks that start after the write.
    */
   private volatile IPersistentMap __clojureFnMap;

   public ChannelInboundHandlerAdapter$ff19274a() {
   }

   /**
    * Replaces the map outright; any name left out falls back to the inherited method.
    */
   public void __initClojureFnMappings(IPersistentMap map) {
	  this.__clojureFnMap = map;
   }

   /**
    * cons merges the given entries over the current ones, so a duplicate name takes the new
    * function. This call needs a map already set by __initClojureFnMappings, or it throws
    * NullPointerException.
    */
   public void __updateClojureFnMappings(IPersistentMap map) {
	  this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
	  return this.__clojureFnMap;
   }

   /**
    * Mapping this name replaces the adapter's forwarding of the event. The function must fire the
    * event on itself if later handlers are to see it.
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
	  // The result is cast to Number and truncated by intValue, so 4294967297 turns into 1. Any
	  // other type throws ClassCastException.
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
	  // Unboxing fails with NullPointerException on a nil result, and with ClassCastException on a
	  // result that is not a Boolean.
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
	  // The function is called as (this, context, cause); without it, the adapter forwards cause
	  // to the next handler.
	  Object fn = RT.get(this.__clojureFnMap, "exceptionCaught");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, cause);
	  } else {
		 super.exceptionCaught(context, cause);
	  }

   }

   public String toString() {
	  Object fn = RT.get(this.__clojureFnMap, "toString");
	  // A function returning nil makes toString return null, because casting null to String does
	  // not fail.
	  return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }

   public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
	  // The message is passed to the function untouched, so that function alone decides whether it
	  // is forwarded or released.
	  Object fn = RT.get(this.__clojureFnMap, "channelRead");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, msg);
	  } else {
		 super.channelRead(context, msg);
	  }

   }

   public Object clone() throws CloneNotSupportedException {
	  Object fn = RT.get(this.__clojureFnMap, "clone");
	  // With no mapping, Object.clone runs and throws CloneNotSupportedException unless the class
	  // is Cloneable.
	  return fn != null?((IFn)fn).invoke(this):super.clone();
   }
}

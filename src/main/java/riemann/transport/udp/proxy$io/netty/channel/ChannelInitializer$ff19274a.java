/*
 * Backs every overridden ChannelInitializer callback, including the abstract initChannel, with a
 * Clojure function found by method name in a persistent map. Each override calls RT.get on the map
 * and, on a hit, invokes the function with this instance followed by the callback's arguments. On
 * a miss it uses the ChannelInitializer behaviour, except for initChannel, which throws
 * AbstractMethodError because it has nothing to inherit. The map is installed by
 * __initClojureFnMappings and extended by __updateClojureFnMappings. It must map initChannel
 * before Netty calls that method.
 */
package riemann.transport.udp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;

public class ChannelInitializer$ff19274a extends ChannelInitializer implements IProxy {
   /**
    * Volatile, and read a single time per callback, so a map set on another thread applies from
    * the next callback that starts.
    */
   private volatile IPersistentMap __clojureFnMap;

   public ChannelInitializer$ff19274a() {
   }

   /**
    * Swaps in a complete map; callbacks absent from it use the ChannelInitializer methods again.
    */
   public void __initClojureFnMappings(IPersistentMap map) {
	  this.__clojureFnMap = map;
   }

   /**
    * Entries in map are added with cons and replace any with the same name. A null current map,
    * meaning __initClojureFnMappings never ran, causes a NullPointerException here.
    */
   public void __updateClojureFnMappings(IPersistentMap map) {
	  this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
	  return this.__clojureFnMap;
   }

   /**
    * The mapped function takes the place of the default event forwarding, so the event goes no
    * further unless the function fires it.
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

   /**
    * The function is called as (this, channel) and has to set the channel up. A map with no
    * initChannel key makes every call fail with AbstractMethodError.
    */
   public void initChannel(Channel channel) throws Exception {
	  Object fn = RT.get(this.__clojureFnMap, "initChannel");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, channel);
	  } else {
		 // the superclass method is abstract
		 throw new AbstractMethodError("initChannel");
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
	  // intValue truncates the returned number to 32 bits, so a Long of 4294967297 yields 1. A
	  // result that is not a Number throws ClassCastException.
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
	  // A nil result throws NullPointerException when unboxed, and a result of another type throws
	  // ClassCastException.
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
	  // The function receives (this, context, cause); with no mapping, ChannelInitializer deals
	  // with the failure.
	  Object fn = RT.get(this.__clojureFnMap, "exceptionCaught");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, cause);
	  } else {
		 super.exceptionCaught(context, cause);
	  }

   }

   public String toString() {
	  Object fn = RT.get(this.__clojureFnMap, "toString");
	  // Casting null to String succeeds, so a nil from the function comes back as null.
	  return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }

   public void channelRead(ChannelHandlerContext context, Object msg) throws Exception {
	  // msg is given to the function unchanged, and that function alone decides whether it is
	  // forwarded or released.
	  Object fn = RT.get(this.__clojureFnMap, "channelRead");
	  if (fn != null) {
		 ((IFn)fn).invoke(this, context, msg);
	  } else {
		 super.channelRead(context, msg);
	  }

   }

   public Object clone() throws CloneNotSupportedException {
	  Object fn = RT.get(this.__clojureFnMap, "clone");
	  // Object.clone runs when no function is mapped and throws CloneNotSupportedException if the
	  // class is not Cloneable.
	  return fn != null?((IFn)fn).invoke(this):super.clone();
   }
}

/*
 * Routes each overridden Netty channel-initializer callback to a Clojure function looked up by
 * method name in a per-instance persistent map, and falls back to the ChannelInitializer behaviour
 * when no function is mapped. The three IProxy methods install, merge into and expose that map.
 * Every callback reads the map with RT.get, using its own method name as a string key. When a
 * function is found, it is invoked with this proxy as the first argument, followed by the
 * callback's own arguments. The map must be installed through __initClojureFnMappings before any
 * update, since an update conses onto the current map.
 */
package riemann.transport.graphite.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;

/**
 * proxy$io.netty.channel.ChannelInitializer$ff19274a
 */
public class ChannelInitializer$ff19274a
    extends ChannelInitializer
    implements IProxy
{

  /**
   * Shared by every callback and starts out null; volatile so that a map installed on one thread
   * is seen by the threads that later run the callbacks.
   */
  private volatile IPersistentMap __clojureFnMap;

  /**
   * Replaces the whole mapping and discards any earlier entries; of the three IProxy methods, only
   * this one can set the field while it is still null.
   */
  public void __initClojureFnMappings(final IPersistentMap m) {
    __clojureFnMap = m;
  }

  /**
   * Consing a map onto a persistent map adds each of its entries, so a key already present, such
   * as "channelRead", takes the function from m while other keys keep theirs; the merged map is a
   * new value written back to the field.
   */
  public void __updateClojureFnMappings(final IPersistentMap m) {
    __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
  }

  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  @Override
  public void channelInactive(final ChannelHandlerContext context)
      throws Exception {
    // The field is read once into fn, so the null check and the invoke use the same function even
    // if the map is replaced in between.
    Object fn = RT.get(__clojureFnMap, "channelInactive");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      // When a function is mapped, the superclass method is not called, so the default forwarding
      // of the event along the pipeline happens only if the function does it itself.
      super.channelInactive(context);
    }
  }

  @Override
  public void handlerRemoved(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "handlerRemoved");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      super.handlerRemoved(context);
    }
  }

  @Override
  public void channelReadComplete(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelReadComplete");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      super.channelReadComplete(context);
    }
  }

  @Override
  public void initChannel(final Channel channel)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "initChannel");
    // Every channel this initializer serves needs an "initChannel" entry; the function receives
    // the proxy and the channel being set up.
    if (fn != null) {
      ((IFn) fn).invoke(this, channel);
    } else {
      // initChannel is abstract in ChannelInitializer
      throw new AbstractMethodError("initChannel");
    }
  }

  @Override
  public void channelWritabilityChanged(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelWritabilityChanged");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      super.channelWritabilityChanged(context);
    }
  }

  @Override
  public void handlerAdded(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "handlerAdded");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      // A mapped "handlerAdded" replaces this call entirely, including whatever setup the base
      // class does when the initializer joins a pipeline.
      super.handlerAdded(context);
    }
  }

  @Override
  public int hashCode() {
    Object fn = RT.get(__clojureFnMap, "hashCode");
    if (fn != null) {
      // Any Number result is accepted and narrowed with intValue, so a Long of 4294967297 yields
      // 1; a result that is not a Number fails the cast.
      return ((Number) ((IFn) fn).invoke(this)).intValue();
    } else {
      return super.hashCode();
    }
  }

  @Override
  public void channelUnregistered(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelUnregistered");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      super.channelUnregistered(context);
    }
  }

  @Override
  public boolean isSharable() {
    Object fn = RT.get(__clojureFnMap, "isSharable");
    if (fn != null) {
      // The function must return a java.lang.Boolean; nil passes the cast but makes booleanValue
      // throw NullPointerException.
      return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
    } else {
      return super.isSharable();
    }
  }

  @Override
  public void channelActive(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelActive");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      super.channelActive(context);
    }
  }

  @Override
  public boolean equals(final Object other) {
    Object fn = RT.get(__clojureFnMap, "equals");
    if (fn != null) {
      // other is passed after the proxy, and the result follows the same Boolean rule as
      // isSharable.
      return ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue();
    } else {
      return super.equals(other);
    }
  }

  @Override
  public void userEventTriggered(final ChannelHandlerContext context,
                                 final Object event)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "userEventTriggered");
    if (fn != null) {
      ((IFn) fn).invoke(this, context, event);
    } else {
      super.userEventTriggered(context, event);
    }
  }

  @Override
  public void exceptionCaught(final ChannelHandlerContext context,
                              final Throwable cause)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "exceptionCaught");
    if (fn != null) {
      ((IFn) fn).invoke(this, context, cause);
    } else {
      super.exceptionCaught(context, cause);
    }
  }

  @Override
  public String toString() {
    Object fn = RT.get(__clojureFnMap, "toString");
    if (fn != null) {
      // A non-String result fails the cast with ClassCastException, while nil is returned as null.
      return (String) ((IFn) fn).invoke(this);
    } else {
      return super.toString();
    }
  }

  @Override
  public void channelRead(final ChannelHandlerContext context, final Object msg)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelRead");
    if (fn != null) {
      ((IFn) fn).invoke(this, context, msg);
    } else {
      super.channelRead(context, msg);
    }
  }

  @Override
  public Object clone()
      throws CloneNotSupportedException {
    Object fn = RT.get(__clojureFnMap, "clone");
    if (fn != null) {
      // The function's result is returned unchanged, with no check on its type.
      return ((IFn) fn).invoke(this);
    } else {
      return super.clone();
    }
  }
}

/*
 * Routes each overridden callback of a Netty message-to-message decoder to a Clojure function
 * looked up by method name in a per-instance persistent map, and falls back to the
 * MessageToMessageDecoder behaviour when no function is mapped. The IProxy methods install, merge
 * into and expose the map, and every callback invokes a found function with this proxy first, then
 * the callback's arguments. With channelRead left unmapped, the base channelRead checks each
 * message with acceptInboundMessage, passes accepted ones to decode with an output list, and
 * forwards that list's contents to the next handler. The map must be installed before any update
 * or callback relies on it.
 */
package riemann.transport.graphite.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * proxy$io.netty.handler.codec.MessageToMessageDecoder$ff19274a
 */
public class MessageToMessageDecoder$ff19274a
    extends MessageToMessageDecoder
    implements IProxy
{

  /**
   * Starts null and is shared by all callbacks; volatile so a map set on one thread is visible to
   * the threads that run the pipeline events.
   */
  private volatile IPersistentMap __clojureFnMap;


  /**
   * Leaves it to the base class to work out which message type it accepts.
   */
  public MessageToMessageDecoder$ff19274a() {
    super();
  }

  /**
   * The base acceptInboundMessage then accepts only instances of messageType, unless
   * "acceptInboundMessage" is mapped.
   */
  public MessageToMessageDecoder$ff19274a(final Class messageType) {
    super(messageType);
  }

  /**
   * Discards any earlier mapping; this is how the field first becomes non-null.
   */
  public void __initClojureFnMappings(final IPersistentMap m) {
    __clojureFnMap = m;
  }

  public void __updateClojureFnMappings(final IPersistentMap m) {
    // Each entry of m is added to the current map, replacing a function of the same name and
    // keeping all others; this needs the field to be non-null already.
    __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
  }

  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  @Override
  public void channelInactive(final ChannelHandlerContext context)
      throws Exception {
    // Read once into a local, so the check and the call agree even if the map is swapped
    // concurrently.
    Object fn = RT.get(__clojureFnMap, "channelInactive");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      // A mapped function runs instead of this call, so the event moves on down the pipeline only
      // if the function forwards it.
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
      super.handlerAdded(context);
    }
  }

  @Override
  public boolean acceptInboundMessage(final Object msg)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "acceptInboundMessage");
    if (fn != null) {
      // Only reached through the base channelRead; a mapped function decides which messages reach
      // decode and must return a Boolean, since nil fails on booleanValue.
      return ((Boolean) ((IFn) fn).invoke(this, msg)).booleanValue();
    } else {
      return super.acceptInboundMessage(msg);
    }
  }

  @Override
  public int hashCode() {
    Object fn = RT.get(__clojureFnMap, "hashCode");
    if (fn != null) {
      // The result is narrowed with intValue, so a Long of 4294967297 gives 1; a non-Number result
      // fails the cast.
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
      // Requires a Boolean result, as acceptInboundMessage does.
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
  public void decode(final ChannelHandlerContext context, final Object msg,
                     final List out)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "decode");
    // The function gets the proxy, context, message and output list; whatever it adds to out is
    // what the base channelRead sends to the next handler, and the base releases msg once decode
    // returns.
    if (fn != null) {
      ((IFn) fn).invoke(this, context, msg, out);
    } else {
      // decode is abstract in MessageToMessageDecoder
      throw new AbstractMethodError("decode");
    }
  }

  @Override
  public void channelRegistered(final ChannelHandlerContext context)
      throws Exception {
    Object fn = RT.get(__clojureFnMap, "channelRegistered");
    if (fn != null) {
      ((IFn) fn).invoke(this, context);
    } else {
      super.channelRegistered(context);
    }
  }

  @Override
  public boolean equals(final Object other) {
    Object fn = RT.get(__clojureFnMap, "equals");
    if (fn != null) {
      // other follows the proxy as the second argument; the result must be a Boolean.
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
      // A non-String result fails with ClassCastException; nil is returned as null.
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
      // When "channelRead" is mapped, this is skipped, and with it the acceptInboundMessage check,
      // the decode call, the release of msg and the forwarding of decoded objects.
      super.channelRead(context, msg);
    }
  }

  @Override
  public Object clone()
      throws CloneNotSupportedException {
    Object fn = RT.get(__clojureFnMap, "clone");
    if (fn != null) {
      // Returned as the function gave it, with no type check.
      return ((IFn) fn).invoke(this);
    } else {
      return super.clone();
    }
  }
}

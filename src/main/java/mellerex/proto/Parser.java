/*
 * Declares the one operation that direct implementers of the protocol supply.
 */
package mellerex.proto;

/** The interface of protocol clj-antlr.proto/Parser: a type that implements it answers parse. */
public interface Parser {
   Object parse(Object opts, Object input);
}

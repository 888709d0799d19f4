/*
 * Subtype of Encoder that adds no methods of its own.
 */
package app.encoding;

public interface StructEncoder extends Encoder {}

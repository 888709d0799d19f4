/*
 * Contract for writing one value into a stream object, which may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface Encoder {

  void encode(Object value, Object stream) throws IOException;
}

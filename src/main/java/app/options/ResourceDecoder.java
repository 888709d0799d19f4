package app.options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {

  /**
   * Returns {@code true} if this decoder can decode the given source.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Width and height are the requested target size; call handles first to check the source fits.
   */
  Resource decode(
          Object source, int width, int height, Options options)
      throws IOException;
}

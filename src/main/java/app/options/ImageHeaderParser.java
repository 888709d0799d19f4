package app.options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An interface for reading image metadata such as type and orientation without fully decoding
 * an image.
 */
public interface ImageHeaderParser {

  /**
   * Returns the type of the image data in the given buffer.
   *
   * @throws IOException if an error occurs while reading the data.
   */
  ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

  /** Returns the type of the image data read from the given stream. */
  ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

  /**
   * Returns the orientation of the image read from the given stream.
   *
   * @throws IOException if an error occurs while reading the orientation.
   */
  int getOrientation(InputStream is, ArrayPool arrayPool)
      throws IOException;
}

/*
 * A FileEncoder that also reports which EncodeStrategy applies for the given Options.
 */
package app.options;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}

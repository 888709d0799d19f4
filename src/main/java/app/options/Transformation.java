/*
 * A Key that turns a Resource into a transformed Resource for a target width and height.
 */
package app.options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
  Resource transform(
      com.bumptech.glide.d_2 context, Resource resource, int outWidth, int outHeight);
}

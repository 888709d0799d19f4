package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaMetadataRetriever;

/** Stand-in for Glide's package-private video-decoder initializer: hands the data source to the retriever. */
public interface a0_2 {
  void b(MediaMetadataRetriever retriever, Object data);
}

package com.bumptech.glide.load.engine;

/** Stand-in for Glide's package-private pooled resource holder that a pool factory creates. */
public final class c0_2 {
  public c0_2() {}
}

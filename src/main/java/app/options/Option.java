/*
 * A named setting whose identity is its key string alone. It holds a default value and a
 * CacheKeyUpdater that Options uses to add it to a digest.
 */
package app.options;

import android.text.TextUtils;

import app.callbacks.AppHelpers;

public final class Option {
  /**
   * No-op updater used by of(), so options built that way add nothing to a digest.
   */
  public static final CacheKeyUpdater emptyUpdater = (keyBytes, value, messageDigest) -> { };

  public final Object value;
  public final String key;
  public final CacheKeyUpdater updater;
  /**
   * Options fills this lazily with the key's UTF-8 bytes. It is volatile so other threads see the
   * cached array, and a race only computes equal bytes twice.
   */
  public volatile byte[] keyBytes;

  /**
   * The argument order differs: of takes the value first, while the constructor takes the key
   * first.
   */
  public static Option of(Object value, String key) {
    return new Option(key, value, emptyUpdater);
  }

  public Option(String s, Object o, CacheKeyUpdater updater) {
    if (TextUtils.isEmpty(s)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = s;
    this.value = o;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      // Two options with the same key are equal even when their values or updaters differ, so keys
      // must be unique per setting.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return AppHelpers.appendTwo(new StringBuilder().append("Option{key='"), key, "'}");
  }
}

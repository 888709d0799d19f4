/*
 * Callback that adds an option's key bytes and value to a MessageDigest when Options builds its
 * cache-key digest.
 */
package app.options;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}

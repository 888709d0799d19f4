package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
  /**
   * Shared charset, so every key turns its strings into digest bytes the same way.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Adds all uniquely identifying information to the given digest.
   */
  void updateDigest(MessageDigest messageDigest);

  /** Object.equals */
  @Override
  boolean equals(Object o);

  /** Object.hashCode */
  @Override
  int hashCode();
}

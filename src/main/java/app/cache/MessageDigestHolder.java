/*
 * Pairs a MessageDigest with its own HashBuffer, which getPool exposes as the buffer for this hash
 * source.
 */
package app.cache;

import java.security.MessageDigest;

import hashing.HashBuffer;
import hashing.HashSource;

public final class MessageDigestHolder  implements HashSource {
    public final HashBuffer pool;
    public final MessageDigest digest;
    public MessageDigestHolder(MessageDigest digest) {
      pool=new HashBuffer();
        this.digest = digest;
    }

    @Override
    public HashBuffer getPool() {
        return pool;
    }
}

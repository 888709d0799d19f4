/*
 * Parser bound to one message type, passed straight to its superclass.
 */
package crypto.keydata;

public final class VersionedKeyDataParser extends com.google.crypto.tink.shaded.protobuf.f0_2 {

    public VersionedKeyDataParser(com.google.crypto.tink.shaded.protobuf.h0_2 messageType) {
        super(messageType);
    }
}

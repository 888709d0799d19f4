/*
 * Holds a key as an integer version plus a byte string, read through getters and changed through
 * static methods that take the target message. One default instance, built in the static block,
 * backs the builder factory, the parse entry point and the dispatch method. That method hands out
 * fresh instances, builders, a table of field names and a parser that is created on first request.
 */
package crypto.keydata;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/* Protobuf message holding a version number and raw key bytes */
public final class VersionedKeyData extends com.google.crypto.tink.shaded.protobuf.h0_2 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    public static final int VERSION_FIELD_NUMBER = 1;

    private static final VersionedKeyData DEFAULT_INSTANCE;

    /**
     * Volatile so that a parser published by one thread is seen whole by others in the
     * double-checked creation below.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.j1_2 PARSER;

    private ByteString keyValue_;

    private int version_;

    public VersionedKeyData() {
        // Starting from the empty byte string means the getter never returns null for a message
        // whose key was never set.
        this.keyValue_ = ByteString.EMPTY;
    }

    static {
        VersionedKeyData.l(VersionedKeyData.class, DEFAULT_INSTANCE =
                new VersionedKeyData());
    }

    public static void clearVersion(VersionedKeyData message) {
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyData message, ByteString value) {
        // Calling getClass throws NullPointerException on a null value before the assignment, so
        // null is never stored.
        value.getClass();
        message.keyValue_ = value;
    }

    public static VersionedKeyDataBuilder newBuilder() {
        return (VersionedKeyDataBuilder) DEFAULT_INSTANCE.c();
    }

    public static VersionedKeyData parseFrom(ByteString data, com.google.crypto.tink.shaded.protobuf.x_2 extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyData) com.google.crypto.tink.shaded.protobuf.h0_2.i(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /* Generated-message dispatch: instances, builder, message info, default instance and parser */
    @Override
    public final Object d(GeneratedMessageLite$MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyData();
            case NEW_BUILDER:
                return new VersionedKeyDataBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names are listed as version_ then keyValue_.
                return new com.google.crypto.tink.shaded.protobuf.n1_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.crypto.tink.shaded.protobuf.j1_2 parser = PARSER;
                if (parser == null) {
                    // PARSER is read again under the lock so that two racing threads still build
                    // only one parser.
                    synchronized (VersionedKeyData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.g0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is reported as done in every case, and the set request below is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}

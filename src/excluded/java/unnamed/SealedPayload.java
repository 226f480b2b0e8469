/*
 * Message with two zzaby fields, ciphertext and nonce, whose presenceBits record which setters
 * have run: bit 1 for ciphertext and bit 2 for nonce. For example, calling only setNonce leaves
 * presenceBits at 2, and calling both gives 3. The bits are only ever set, never cleared.
 * dynamicMethod uses the same numbered dispatch as KmsEnvelopeKeyFormat.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class SealedPayload extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final SealedPayload DEFAULT_INSTANCE = new SealedPayload();
    private zzaby ciphertext;
    private zzaby nonce;
    private int presenceBits;

    static {
        GeneratedMessage2.registerDefaultInstance(SealedPayload.class, DEFAULT_INSTANCE);
    }

    public SealedPayload() {
        zzaby empty = zzaby.a;
        this.nonce = empty;
        this.ciphertext = empty;
    }

    public static void setCiphertext(SealedPayload message, zzaby value) {
        // Marks ciphertext as present even when the value passed in equals the default.
        message.presenceBits |= 1;
        message.ciphertext = value;
    }

    public static void setNonce(SealedPayload message, zzaby value) {
        message.presenceBits |= 2;
        message.nonce = value;
    }

    public static SealedPayloadBuilder newBuilder() {
        return (SealedPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SealedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i1, Object obj, Object obj2) {
        switch (i1 - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SealedPayload();
            case 4:
                return new SealedPayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Protobuf-style message holding a repeated list of signals, a single bid-signals value and two
 * int fields, with presence of the optional fields tracked in bitField0. A shared default instance
 * is registered at class load and backs newBuilder, getDefaultInstance and the message-info
 * lookup, while the static mutators change a given instance in place.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class SignalsMessage extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final SignalsMessage DEFAULT_INSTANCE;
    private MessageList signals;
    private zzaby bidSignals;
    /**
     * If the current list is not modifiable it is first replaced by a mutable copy, so an
     * unmodifiable list is never written to.
     */
    public static void addSignals(SignalsMessage instance, zzaby value) {
        MessageList signals = instance.signals;
        if (!signals.isModifiable()) {
            SignalsMessage signalsMessage = (SignalsMessage) instance;
            signalsMessage.signals = GeneratedMessage2.mutableCopy(signals);
        }
        instance.signals.add(value);
    }

    public static void setBidSignals(SignalsMessage instance, zzaby value) {
        instance.bidSignals = value;
        // Bit 1 marks bidSignals as set; setFormatType uses bit 4.
        instance.bitField0 |= 1;
    }

    private int bitField0;

    private int mode;
    static {
        DEFAULT_INSTANCE = new SignalsMessage();
        GeneratedMessage2.registerDefaultInstance(SignalsMessage.class, DEFAULT_INSTANCE);
    }

    public SignalsMessage() {
        this.signals = GeneratedMessage2.emptyList();
        this.bidSignals = zzaby.a;
        // Both ints start at 1 with their presence bits clear, so these are defaults rather than
        // explicitly set values.
        this.mode = 1;
        this.formatType = 1;
    }

    private int formatType;
    // The argument is ignored; the stored value is always 2.
    public static void setFormatType(SignalsMessage signalsMessage, int i) {
        signalsMessage.formatType = 2;
        signalsMessage.bitField0 |= 4;
    }

    public static ProtoBuilder9 newBuilder() {
        return (ProtoBuilder9) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch is keyed by i - 1: i = 1 returns the byte 1, i = 3 the message info, i = 4 a
        // new message, i = 5 a new builder, i = 6 the default instance; any other i, including 2,
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ModeVerifier.INSTANCE, "", FormatTypeVerifier.INSTANCE};
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SignalsMessage();
            case 4:
                return new ProtoBuilder9(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

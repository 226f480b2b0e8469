/*
 * Message holding a payload and a sequence number, each marked present by a bit in bitField0_: 1
 * for payload, 2 for sequence. The static block creates and registers the one default instance
 * that newBuilder and dynamicMethod use.
 */
package unnamed;

public final class SessionEvent extends GeneratedMessage implements MessageOrBuilderLite {
    private static final SessionEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private Payload payload_;
    private long sequence_;

    static {
        SessionEvent defaultInstance = new SessionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SessionEvent.class, defaultInstance);
    }

    public static SessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(SessionEvent sessionEvent, Payload payload) {
        // A null payload throws here before any field or bit changes.
        payload.getClass();
        sessionEvent.payload_ = payload;
        sessionEvent.bitField0_ |= 1;
    }

    public static void setSequence(SessionEvent sessionEvent, long sequenceValue) {
        sessionEvent.bitField0_ |= 2;
        sessionEvent.sequence_ = sequenceValue;
    }

    public static SessionEventBuilder newBuilder() {
        return (SessionEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Case numbers are methodToInvoke minus one. So 1 returns byte 1, 3 message info, 4 a new
        // message, 5 a new builder and 6 the default instance. Any other value, 2 included,
        // reaches throw null, which raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionEvent();
            case 4:
                return new SessionEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

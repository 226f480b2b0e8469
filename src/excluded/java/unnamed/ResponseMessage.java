/*
 * Protocol-buffer-style message whose payload field is a oneof: each payload setter stores one
 * object and records its kind in payloadCase, replacing any earlier payload. The header is a
 * separate field whose presence is tracked by bit 1 of bitField0. A single default instance is
 * created and registered in a static block, and newBuilder derives builders from it. dispatch
 * answers the base class's numbered requests for initialization status, message info, new
 * instances, builders and the default instance.
 */
package unnamed;

public final class ResponseMessage extends ProtoMessageBase implements MessageOrBuilderLite {
    private static final ResponseMessage DEFAULT_INSTANCE;

    private Object payload;
    /**
     * Zero means no payload is set; the setters use 2, 3, 4, 5, 7 and 8.
     */
    private int payloadCase = 0;
    private int bitField0;
    private DeviceProfile header;
    private ResponseExtra extra;

    public static void setTertiaryPayload(ResponseMessage responseMessage, TertiaryPayload tertiaryPayload) {
        responseMessage.payload = tertiaryPayload;
        responseMessage.payloadCase = 4;
    }

    public static ResponseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimaryPayload(ResponseMessage responseMessage, PrimaryPayload primaryPayload) {
        responseMessage.payload = primaryPayload;
        responseMessage.payloadCase = 2;
    }

    public static void setSecondaryPayload(ResponseMessage responseMessage, SecondaryPayload secondaryPayload) {
        responseMessage.payload = secondaryPayload;
        responseMessage.payloadCase = 3;
    }

    public static void setExtendedPayload(ResponseMessage responseMessage, ExtendedPayload extendedPayload) {
        // getClass throws NullPointerException on null before any field changes; the primary,
        // secondary and tertiary setters have no such step.
        extendedPayload.getClass();
        responseMessage.payload = extendedPayload;
        responseMessage.payloadCase = 7;
    }

    public static void setAlternatePayload(ResponseMessage responseMessage, AlternatePayload alternatePayload) {
        alternatePayload.getClass();
        responseMessage.payload = alternatePayload;
        responseMessage.payloadCase = 5;
    }

    public static void setHeader(ResponseMessage responseMessage, DeviceProfile deviceProfile) {
        deviceProfile.getClass();
        responseMessage.header = deviceProfile;
        responseMessage.bitField0 |= 1;
    }

    public static void setSessionEvent(ResponseMessage responseMessage, SessionEvent sessionEvent) {
        sessionEvent.getClass();
        responseMessage.payload = sessionEvent;
        responseMessage.payloadCase = 8;
    }

    public static ConfigBuilder4 newBuilder() {
        return (ConfigBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ResponseMessage defaultInstance = new ResponseMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ResponseMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, Object first, Object second) {
        // The request number is shifted down by one, so request 1 returns the byte 1, 3 the
        // message info, 4 a new message, 5 a builder and 6 the default instance; any other number
        // throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", "", "", PrimaryPayload.class, SecondaryPayload.class, TertiaryPayload.class, AlternatePayload.class, "", ExtendedPayload.class, SessionEvent.class};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResponseMessage();
            case 4:
                return new ConfigBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

/*
 * Message with a count and two nested messages, header and body, backed by one registered default
 * instance. Static setters change a given instance, and newBuilder and parseFrom start from the
 * default. Unset nested fields read back as their type's default instance.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class RequestMessage extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private int count;
    private Header2 header;
    private ProtoMessage4 body;

    static {
        GeneratedMessage2.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestMessage parseFrom(zzaby data, ExtensionRegistry extensionRegistry) {
        // Parsing uses the shared default instance as its prototype, and the result is cast back
        // to RequestMessage.
        return (RequestMessage) GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setCount(RequestMessage message, int count) {
        // Unlike the nested setters, this accepts any int, zero included, without a check.
        message.count = count;
    }

    public static void setHeader(RequestMessage message, Header2 header) {
        // Null is rejected here, so a null header field means unset, and getHeader then returns
        // Header2's default instead.
        header.getClass();
        message.header = header;
    }

    public static void setBody(RequestMessage message, ProtoMessage4 body) {
        body.getClass();
        message.body = body;
    }

    public static RequestBuilder3 newBuilder() {
        return (RequestBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public final Header2 getHeader() {
        Header2 header = this.header;
        return header == null ? Header2.getDefaultInstance() : header;
    }

    public final ProtoMessage4 getBody() {
        ProtoMessage4 body = this.body;
        return body == null ? ProtoMessage4.getDefaultInstance() : body;
    }

    @Override
    public final Object dispatch(int method, Object a, Object b) {
        // Same numbered dispatch as the other messages: code 1 yields byte 1, 3 message info, 4 a
        // new instance, 5 a RequestBuilder3 and 6 the default. Every other code yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getCount() {
        return this.count;
    }
}

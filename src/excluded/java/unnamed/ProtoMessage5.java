/*
 * Lite protobuf message with a shared default instance registered when the class loads.
 * dispatchMethod answers runtime requests by number: 1 gives the byte 1, 3 builds message info
 * from DEFAULT_INSTANCE, 4 gives a new empty message, 5 a new builder and 6 the default instance.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage implements MessageOrBuilderLite {
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
    /**
     * A new message starts with an empty list and zero count and flags.
     */
    private RepeatedField elements = GeneratedMessage.emptyList();
    private int count;
    private int flags;
    private String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Cases are keyed on method - 1. Method 2 and any number outside 1 to 6 fall through to
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] array = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ProtoMessage5();
            }
            case 4: {
                return new ProtoMessage5Builder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}

/*
 * Protobuf-lite message holding a name and a config message, each with a presence bit in bitField.
 * The static block registers DEFAULT_INSTANCE with GeneratedMessageLite, and builders come from
 * that instance. dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite<ProtoMessage7, ProtoBuilder8> implements Buildable
{
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    /**
     * Bit 0x1 records that name was set; bit 0x2 records that config was set.
     */
    private int bitField;
    private FeatureFlagMessage config;
    private String name;
    
    static {
        GeneratedMessageLite.i((Class)ProtoMessage7.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new ProtoMessage7()));
    }
    
    public ProtoMessage7() {
        super();
        this.name = "";
    }
    
    public static ProtoBuilder8 newBuilder() {
        return (ProtoBuilder8)ProtoMessage7.DEFAULT_INSTANCE.g();
    }
    
    public static ProtoMessage7 getDefaultInstance() {
        return ProtoMessage7.DEFAULT_INSTANCE;
    }
    
    public static void setConfig(final ProtoMessage7 message, final FeatureFlagMessage configValue) {
        // getClass() throws NullPointerException on a null value before the message changes.
        configValue.getClass();
        message.config = configValue;
        message.bitField |= 0x2;
    }
    
    public static void setName(final ProtoMessage7 message, final String name) {
        // This is the same null check as in setConfig, and it runs before the bit is set.
        name.getClass();
        message.bitField |= 0x1;
        message.name = name;
    }
    
    @Override
    public final Object dynamicMethod(final int method, final Object first, final Object second) {
        // method 1 maps to case 0 and returns the byte 1. method 6 maps to case 5 and returns the
        // default instance. Any value outside 1 to 6 returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoMessage7.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder8(null);
            }
            case 3: {
                return new ProtoMessage7();
            }
            case 2: {
                return GeneratedMessageLite.j(ProtoMessage7.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}

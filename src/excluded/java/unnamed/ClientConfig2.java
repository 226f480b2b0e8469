/*
 * Message type with one shared default instance, registered at class load. The getters read plain
 * fields, and dispatch answers numbered requests from the message base class.
 */
package unnamed;

public final class ClientConfig2 extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ClientConfig2 DEFAULT_INSTANCE = new ClientConfig2();
    /**
     * Presence bits: setName sets bit 1, and hasMode, hasLimit and hasTimeout read bits 2, 4 and
     * 8.
     */
    private int bits;
    private boolean active;
    private int level;
    private boolean enabled;
    private String name = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ClientConfig2.class, DEFAULT_INSTANCE);
    }

    public static ClientConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ClientConfig2 config, String name) {
        // A null name throws NullPointerException here, before the bit or the field changes.
        name.getClass();
        config.bits |= 1;
        config.name = name;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasMode() {
        return (this.bits & 2) != 0;
    }

    public final boolean hasLimit() {
        return (this.bits & 4) != 0;
    }

    public final boolean hasTimeout() {
        return (this.bits & 8) != 0;
    }

    @Override
    public final Object dispatch(int method, Object a, Object b) {
        // Codes are shifted down by one. Code 1 yields byte 1, 3 yields message info for the
        // default instance, 4 a fresh instance, 5 a builder and 6 the default. Code 2 and unknown
        // codes yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientConfig2();
            case 4:
                return new ProtoBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

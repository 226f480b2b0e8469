/*
 * Protobuf-lite style message holding a bit field, a MessageFlags config and a zzaby payload, with
 * static setters that write another instance's fields directly. A single DEFAULT_INSTANCE, created
 * and registered in the static block, backs getDefaultInstance, newBuilder and parseFrom.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ProtoConfig extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField0;
    private MessageFlags config;
    private zzaby payload = zzaby.a;

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalBuilder newBuilder() {
        return (SignalBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig parseFrom(zzaby data, ExtensionRegistry extensionRegistry) {
        return (ProtoConfig) GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearBitField(ProtoConfig protoConfig, int value) {
        protoConfig.bitField0 = 0;
    }

    public static void setConfig(ProtoConfig protoConfig, MessageFlags config) {
        config.getClass();
        protoConfig.config = config;
    }

    public static void setPayload(ProtoConfig protoConfig, zzaby payload) {
        protoConfig.payload = payload;
    }

    public final MessageFlags getConfig() {
        MessageFlags config = this.config;
        // An unset config reads as MessageFlags.getSharedInstance(), so callers never get null
        // here.
        return config == null ? MessageFlags.getSharedInstance() : config;
    }

    public final zzaby getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method codes are 1-based. Code 1 returns the byte 1, 3 builds the message info, 4
        // creates a new message, 5 a SignalBuilder, and 6 returns the default instance; code 2 and
        // any other code give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new SignalBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getBitField0() {
        return bitField0;
    }

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE = new ProtoConfig());
    }
}

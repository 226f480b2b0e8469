/*
 * Protocol-buffer style message with a config sub-message, a zzaby payload and an int field, built
 * around one default instance. Parsing, builder creation and message info all go through
 * GeneratedMessage2 and DEFAULT_INSTANCE, which the static block registers for this class.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ProtoMessage4
extends GeneratedMessage2
implements ConfigOrBuilder {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0;
    private ProtoConfig config;
    /**
     * Starts as zzaby.a, so getPayload returns a value before any setter runs.
     */
    private zzaby payload = zzaby.a;

    public static ProtoMessage4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage4 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage4 parseFrom(zzaby data, ExtensionRegistry registry) {
        // Delegates to GeneratedMessage2, with the default instance as the template for the
        // result.
        return (ProtoMessage4)GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    // The value argument is ignored; the field is always reset to 0.
    public static void setBitField0(ProtoMessage4 protoMessage4, int n) {
        protoMessage4.bitField0 = 0;
    }

    public static void setConfig(ProtoMessage4 protoMessage4, ProtoConfig config) {
        // Rejects a null config.
        config.getClass();
        protoMessage4.config = config;
    }

    public static void setPayload(ProtoMessage4 protoMessage4, zzaby payload) {
        protoMessage4.payload = payload;
    }

    public static ProtoMessage4Builder newBuilder() {
        return (ProtoMessage4Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public final ProtoConfig getConfig() {
        // An unset config reads as ProtoConfig's default instance, never as null.
        return this.config == null ? ProtoConfig.getDefaultInstance() : this.config;
    }

    public final zzaby getPayload() {
        return this.payload;
    }

    // Answers the generated-message operation selected by method.
    @Override
    public final Object dynamicMethod(int method, Object visitee, Object rhs) {
        // Switches on method minus one. Method 1 returns 1 as a byte, 3 builds message info from
        // the default instance and a three-element array, 4 a new message, 5 a builder and 6 the
        // default instance. Any other value, 2 included, returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new ProtoMessage4Builder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}

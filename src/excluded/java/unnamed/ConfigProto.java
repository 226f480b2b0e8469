/*
 * Holds a lite message with an int bit field, an optional nested message and a payload, on top of
 * ProtoLiteMessage. The static block creates the shared default instance and registers it with
 * ProtoLiteMessage before any parse or builder call can use it. parseFrom parses against that
 * default, and newBuilder derives its builder from it. dynamicMethod answers the base class's
 * numbered requests, and the static setters write fields of a given instance directly.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ConfigProto extends ProtoLiteMessage implements ConfigOrBuilder {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private NestedProto nested;
    private zzaby payload = zzaby.a;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        ProtoLiteMessage.registerDefault(ConfigProto.class, configProto);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigProto parseFrom(zzaby data, ProtoExtensions extensions) {
        return (ConfigProto) ProtoLiteMessage.parse(DEFAULT_INSTANCE, data, extensions);
    }

    public static void clearBitField(ConfigProto configProto, int value) {
        configProto.bitField0 = 0;
    }

    public static void setNested(ConfigProto configProto, NestedProto nested) {
        // getClass() throws NullPointerException on a null message, so this setter never stores
        // null and hasNested stays true once it has run.
        nested.getClass();
        configProto.nested = nested;
    }

    public static void setPayload(ConfigProto configProto, zzaby payload) {
        configProto.payload = payload;
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Never returns null: an unset nested field reads as NestedProto's default instance, so use
     * hasNested to tell unset from default.
     */
    public final NestedProto getNested() {
        NestedProto nestedProto = this.nested;
        if (nestedProto == null) {
            return NestedProto.getDefaultInstance();
        }
        return nestedProto;
    }

    public final zzaby getPayload() {
        return this.payload;
    }

    public final boolean hasNested() {
        return this.nested != null;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request codes are shifted down by one before matching: 1 gives the byte 1, 3 the message
        // info, 4 a new empty message, 5 a new builder, and 6 the shared default; 2 and any other
        // code give null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ConfigProto();
            }
            if (i != 4) {
                if (i != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ConfigProtoBuilder(null);
        }
        Object[] objArr = {"", "", ""};
        return ProtoLiteMessage.messageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}

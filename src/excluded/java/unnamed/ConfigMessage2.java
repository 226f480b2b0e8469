/*
 * Defines a lite generated message with an int version, an EventMessage2 settings field and two
 * zzaby byte fields, backed by one shared default instance. The static block creates that instance
 * and registers it, and newBuilder, parseFrom and dynamicMethod all rely on it. Fields change only
 * through the static setters, which write straight into the message passed to them.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ConfigMessage2 extends GeneratedMessage2 implements ConfigOrBuilder {

    private static final ConfigMessage2  DEFAULT_INSTANCE;
    private int version_;
    private EventMessage2 settings_;
    private zzaby firstBytes_;
    private zzaby secondBytes_;

    public ConfigMessage2() {
        // Both byte fields start out referencing the same zzaby.a value rather than null.
        firstBytes_ = secondBytes_ = zzaby.a;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Selectors are shifted by one. For example, i = 4 lands on case 3 and returns a new empty
        // message, while i = 2 and any unlisted value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    public final int getVersion() {
        return version_;
    }
    public final EventMessage2 getSettings() {
        EventMessage2 configMessageSettings = settings_;
        // An unset settings field reads as the EventMessage2 default instance, so callers never
        // get null here.
        return configMessageSettings == null ? EventMessage2.getDefaultInstance() : configMessageSettings;
    }

    public final zzaby getFirstBytes() {
        return firstBytes_;
    }
    public final zzaby getSecondBytes() {
        return secondBytes_;
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a separate copy.
     */
    public static ConfigMessage2 getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 parseFrom(
            zzaby data, ExtensionRegistry extensionRegistry)
            {
        return (ConfigMessage2) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setVersion(ConfigMessage2 message, int value) {
        message.version_ = value;
    }

    public static void setSettings(ConfigMessage2 message, EventMessage2 value) {
        // Only settings is null-checked; the version and byte setters accept whatever they are
        // given.
        value.getClass();
        message.settings_ = value;
    }

    public static void setFirstBytes(ConfigMessage2 message, zzaby value) {
        message.firstBytes_ = value;
    }
    public static void setSecondBytes(ConfigMessage2 message, zzaby value) {
        message.secondBytes_ = value;
    }

    static {
        ConfigMessage2 generatedMessageLite = new ConfigMessage2();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, generatedMessageLite);
    }

}

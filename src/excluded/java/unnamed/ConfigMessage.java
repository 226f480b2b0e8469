package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ConfigMessage extends ProtoMessage implements ConfigOrBuilder {
    private int bitField0;
    private InnerConfig innerConfig;

    /**
     * Default instance, returned by {@link #getDefaultInstance()}.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        final ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    /**
     * @return the shared default instance of this class.
     */
    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses a new instance from {@code input} using the given extension registry.
     */
    public static ConfigMessage parseFrom(
            final zzaby input,
            final ExtensionRegistry extensionRegistry
    ) {
        return (ConfigMessage) ProtoMessage
                .parseMessage(
                        DEFAULT_INSTANCE,
                        input,
                        extensionRegistry
                );
    }

    /**
     * Resets the int field of {@code message}; the given value is not used.
     */
    public static void clearBitField(ConfigMessage message, int value) {
        message.bitField0 = 0;
    }

    public static void setInnerConfig(ConfigMessage message, InnerConfig value) {
        value.getClass();
        message.innerConfig = value;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getBitField() {
        return bitField0;
    }

    /**
     * @return the inner config, or its default instance if not set.
     */
    public final InnerConfig getInnerConfig() {
        return innerConfig == null ? InnerConfig.getDefaultInstance() : innerConfig;
    }

    /**
     * Answers the runtime's requests, selected by {@code methodToInvoke}.
     */
    @Override
    public final Object dynamicMethod(
            final int methodToInvoke,
            final Object arg0,
            final Object arg1
    ) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = { "", "" };
                return ProtoMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }

        return null;
    }
}

/*
 * A lite protocol message that wraps a single WrappedConfig and registers its default instance
 * when the class loads. setConfig rejects null through getClass and stores the config. getConfig
 * returns the stored config, or the config type's default instance if none was set, so it never
 * returns null. dynamicMethod answers the runtime's requests by code.
 */
package unnamed;

public final class WrapperMessage extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final WrapperMessage DEFAULT_INSTANCE = new WrapperMessage();
    private WrappedConfig config_;

    static {
        GeneratedMessage2.registerDefaultInstance(WrapperMessage.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(WrapperMessage message, WrappedConfig config) {
        config.getClass();
        message.config_ = config;
    }

    public static WrapperMessageBuilder newBuilder() {
        return (WrapperMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 gives the initialized marker, 3 message info, 4 a
        // new instance, 5 a new builder and 6 the default instance. Any other code, including 2,
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new WrapperMessage();
            case 4:
                return new WrapperMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static WrapperMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final WrappedConfig getConfig() {
        WrappedConfig config = this.config_;
        return config == null ? WrappedConfig.getDefaultInstance() : config;
    }
}

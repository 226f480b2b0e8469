package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ProtoMessage extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(zzaby data, ExtensionRegistry extensionRegistry) {
        return (ProtoMessage) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        }
        if (ordinal == 3) {
            return new ProtoMessage();
        }
        if (ordinal == 4) {
            return new ServiceBridge2(null);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}

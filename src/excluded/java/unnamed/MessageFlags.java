/*
 * Generated message with a single int field, flags. Its default instance is created and registered
 * with GeneratedMessage2 when the class loads; getDefaultInstance and getSharedInstance both
 * return that instance, and newBuilder derives builders from it.
 */
package unnamed;

public final class MessageFlags extends GeneratedMessage2 implements ConfigOrBuilder {
    private int flags;
    private static final MessageFlags DEFAULT_INSTANCE;

    static {
        GeneratedMessage2.registerDefaultInstance(MessageFlags.class, DEFAULT_INSTANCE = new MessageFlags());
    }


    public static MessageFlags getDefaultInstance() {
        return MessageFlags.DEFAULT_INSTANCE;
    }


    public static MessageFlags getSharedInstance() {
        return MessageFlags.DEFAULT_INSTANCE;
    }


    /**
     * Writes the field directly on the given object, so passing the shared default instance
     * changes flags for everyone holding that instance.
     */
    public static void setFlags(final MessageFlags messageFlags, final int flags) {
        messageFlags.flags = flags;
    }


    public static MessageFlagsBuilder newBuilder() {
        return (MessageFlagsBuilder) MessageFlags.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatches on n - 1: n = 1 returns byte 1, n = 3 the message info, n = 4 a new instance,
        // n = 5 a builder and n = 6 the default instance; every other n, including 2, returns
        // null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] array = new Object[]{""};
                return GeneratedMessage2.newMessageInfo(MessageFlags.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new MessageFlags();
            }
            case 4: {
                return new MessageFlagsBuilder(null);
            }
            case 5: {
                return MessageFlags.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }


    public final int getFlags() {
        return this.flags;
    }
}

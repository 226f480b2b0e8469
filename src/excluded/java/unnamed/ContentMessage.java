/*
 * Defines a generated lite message with a name string, a repeated list, a boolean and an int
 * field. A single default instance is created and registered when the class loads, and
 * dynamicMethod hands out schema info, instances and builders for it.
 */
package unnamed;

public final class ContentMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {
    private static final ContentMessage DEFAULT_INSTANCE;
    // Field names are read reflectively by the message schema.
    private int zze;
    private boolean zzh;
    private String zzf = "";
    private ProtobufList zzg = GeneratedMessageBase.emptyProtobufList();

    static {
        ContentMessage contentMessage = new ContentMessage();
        DEFAULT_INSTANCE = contentMessage;
        GeneratedMessageBase.registerDefaultInstance(ContentMessage.class, contentMessage);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        byte b = 1;
        // Codes are shifted down by one. Code 1 returns the initialized flag 1, code 3 the schema,
        // 4 a new message, 5 a builder and 6 the default instance, and any other code, including
        // 2, yields null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) b);
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContentEntry.class, ""});
            case 3:
                return new ContentMessage();
            case 4:
                return new ContentMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return this.zzf;
    }

    public static ContentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

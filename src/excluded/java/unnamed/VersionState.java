/*
 * A lite protocol message that holds one version number with a presence bit. It registers its
 * default instance with the runtime when the class loads. setVersion sets bit 0 of the bit field
 * and stores the value minus one, so an input of 3 is kept as 2. newBuilder and dynamicMethod
 * serve the runtime's requests for builders, instances and message info.
 */
package unnamed;

public final class VersionState extends GeneratedMessage implements MessageOrBuilderLite {
    private static final VersionState DEFAULT_INSTANCE = new VersionState();
    private int bitField;
    private int version_;

    static {
        GeneratedMessage.registerDefaultInstance(VersionState.class, DEFAULT_INSTANCE);
    }

    public static void setVersion(VersionState versionState, int value) {
        versionState.bitField |= 1;
        versionState.version_ = value - 1;
    }

    public static VersionStateBuilder newBuilder() {
        return (VersionStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns the initialized marker 1, and codes 3 to 6
        // give message info, a new instance, a new builder and the default instance. Any other
        // code, including 2, reaches throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", VersionVerifier.INSTANCE};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VersionState();
            case 4:
                return new VersionStateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }


    public static VersionState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

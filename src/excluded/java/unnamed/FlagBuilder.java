package unnamed;

public final class FlagBuilder extends ProtoBuilderBase
    implements ConfigOrBuilder {
    public FlagBuilder(BuilderToken token) {
        super(FlagConfig.getDefaultInstance());
    }

    // The argument is not used; the stored value is always 16.
    public final FlagBuilder setFlag(int flag) {
        // After a build, copyOnWrite runs before the write; clearing isBuilt makes later writes
        // skip it.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        FlagConfig.setFlagValue((FlagConfig) instance, 16);
        return this;
    }
}

package unnamed;

// Passes the installed value of a FieldKey to the ConfigTarget it receives.
public final class ConfigApplier2 implements ValueCallback4 {
    public final FieldKey source;

    public ConfigApplier2(FieldKey source) {
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        // Throws ClassCastException when the argument is not a ConfigTarget.
        ConfigTarget receiver = (ConfigTarget) o;
        // value is unused; the read only makes sure ConfigDefaults is initialized
        int flags = ConfigDefaults.flags;
        // The installed value is read on each call, not when the applier is constructed.
        receiver.setInstalled(source.installed);
    }
}

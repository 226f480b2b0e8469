/*
 * A named flag with a default value, read from the registered boolean flag source on every
 * getValue call. With no source registered, it reports the miss and returns the default. Otherwise
 * the source decides, given the default. The kind argument is not stored.
 */
package unnamed;

public final class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue, int kind) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static FlagValue ofBoolean(String name, boolean value) {
        return new FlagValue(name, value, 1);
    }

    public final Object getValue() {
        Object obj;
        BooleanFlagSource source = FlagSourceRegistry.getSource();
        if (source == null) {
            FlagSourceRegistry.onSourceMissing();
            return this.defaultValue;
        }
        // The default must be a Boolean, as ofBoolean supplies, or this cast throws
        // ClassCastException.
        obj = source.getBooleanFlag(this.name, (Boolean) this.defaultValue);
        return obj;
    }
}

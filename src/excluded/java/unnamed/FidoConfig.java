/*
 * Immutable settings used to build typed FlagRequest objects for long, string and boolean flags.
 * Each request copies the package name, the scope set and the enabled flag into a FlagOptions,
 * together with a type-specific decoder factory and flag type. The with* methods return new copies
 * instead of changing this one.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcf;

import java.util.Set;

public final class FidoConfig {
    public final boolean enabled;
    public final String packageName;
    public final Set scopes;

    public FidoConfig(String packageName, Set scopes, boolean firstOption, boolean secondOption, boolean thirdOption,
            boolean enabled, boolean lastOption) {
        // The packageName argument is not read; every instance stores the same fixed package
        // string. The three unnamed boolean options and lastOption are dropped as well, so only
        // scopes and enabled are kept.
        this.packageName = "com.google.android.gms.fido";
        this.scopes = scopes;
        this.enabled = enabled;
    }

    public FidoConfig(String packageName) {
        // Uses the set returned by zzcf.p() as the initial scopes and leaves enabled false.
        this("com.google.android.gms.fido", zzcf.p(), false, false, false, false, false);
    }

    public final FlagRequest newLongRequest(String key, long defaultValue) {
        return new FlagRequest(this.packageName, key, Long.valueOf(defaultValue), new FlagOptions(false, false, false, this.enabled, false, this.scopes, LongDecoderFactory.INSTANCE, new LongFlagType((Class<?>) Long.class)), true);
    }

    public final FlagRequest newStringRequest(String key, String defaultValue) {
        return new FlagRequest(this.packageName, key, defaultValue, new FlagOptions(false, false, false, this.enabled, false, this.scopes, StringDecoderFactory.INSTANCE, new StringFlagType((Class<?>) String.class)), true);
    }

    public final FlagRequest newBooleanRequest(String key, boolean defaultValue) {
        // Boolean requests pair BooleanFlagType with NullDecoderFactory, while the long and string
        // requests each use a decoder factory of their own type.
        return new FlagRequest(this.packageName, key, Boolean.valueOf(defaultValue), new FlagOptions(false, false, false, this.enabled, false, this.scopes, NullDecoderFactory.INSTANCE, new BooleanFlagType((Class<?>) Boolean.class)), true);
    }

    public final FidoConfig withScopes(Set scopes) {
        return new FidoConfig(this.packageName, scopes, false, false, false, this.enabled, false);
    }

    /**
     * Sets enabled to true and keeps the current scopes. withScopes carries enabled over
     * unchanged, so a copy goes back to false only through the constructor.
     */
    public final FidoConfig withEnabled() {
        return new FidoConfig(this.packageName, this.scopes, false, false, false, true, false);
    }
}

/*
 * Lookup from a name to a NamedInstance; getInstance returns the registry only when the feature
 * flag is enabled, else a no-op answering EMPTY for every name.
 */
package unnamed;

public interface NamedInstanceLookup {
    NamedInstanceLookup NO_OP = name -> NamedInstance.EMPTY;

    public static NamedInstanceLookup getInstance() {
        if (FeatureFlags.getInstance().isEnabled()) {
            return NamedInstanceRegistry.getInstance2();
        }
        return NO_OP;
    }

    NamedInstance get(final String s);
}

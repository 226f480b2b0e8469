/*
 * Copies a ProviderState's nine values into a ConfigBuilder with a single setValues call and
 * returns the same builder, so calls can be chained.
 */
package unnamed;

/**
 * Applies the values of a ProviderState to a ConfigBuilder instance
 */

public abstract class ConfigApplier3 {
    public static final ConfigBuilder applyConfig(ConfigBuilder configBuilder, ProviderState providerState) {

        // getClass throws NullPointerException on a null builder before the state is examined.
        configBuilder.getClass();

        //Note: provider state can be null
        if (providerState != null) {

            configBuilder.setValues(
                    providerState.getFirstValue(),
                    providerState.getSecondValue(),
                    providerState.getThirdValue(),
                    providerState.getFourthValue(),
                    providerState.getFifthValue(),
                    providerState.getSixthValue(),
                    providerState.getSeventhValue(),
                    providerState.getEighthValue(),
                    providerState.getNinthValue()
            );
            return configBuilder;
        }
        // A null state leaves the builder untouched.
        return configBuilder;
    }
}

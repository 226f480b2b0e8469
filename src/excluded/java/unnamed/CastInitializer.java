/*
 * Configures BaseInitializer with a value obtained from the cast library and adds no behavior.
 */
package unnamed;

public final class CastInitializer extends BaseInitializer implements InitializerContract {
    public CastInitializer(ConfigHolder configHolder) {
        super(com.google.android.gms.internal.cast.d1.w());
    }
}

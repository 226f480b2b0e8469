/*
 * Holds a MapKey built by StateFactory.create over defaultValue, which always returns null;
 * staticLocalOf forwards its int to another factory.
 */
package unnamed;

public abstract class LocalProviders {

    public static final MapKey lazyValue = StateFactory.create(LocalProviders::defaultValue);

    public static CompositionValue defaultValue() {
        return null;
    }

    public static final MapKey getLazyValue() {
        return lazyValue;
    }
    public static final ProvidableLocal staticLocalOf(int value) {
        return androidx.compose.runtime.m.a(value);
    }
}

/*
 * getInstance returns the shared holder instance; each get() builds a new FixedConfig from the
 * same three fixed values.
 */
package unnamed;

import javax.inject.Provider;

public final class FixedConfigProvider implements Provider {
    public static FixedConfigProvider getInstance() {
        return FixedConfigHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new FixedConfig(19, 20, 1008);
    }
}

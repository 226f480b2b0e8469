package unnamed;

import java.util.Map;

/**
 * Dagger's factory form of the app graph's LaunchHandlerRegistry binding.
 */
public final class LaunchHandlerRegistryFactory {
    private LaunchHandlerRegistryFactory() {
    }

    public static LaunchHandlerRegistry provide(Map launchHandlers) {
        return new LaunchHandlerRegistry(launchHandlers);
    }
}

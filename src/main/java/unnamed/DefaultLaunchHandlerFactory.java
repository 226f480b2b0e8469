package unnamed;

/**
 * Dagger's factory form of the app graph's DefaultLaunchHandler binding.
 */
public final class DefaultLaunchHandlerFactory {
    private DefaultLaunchHandlerFactory() {
    }

    public static DefaultLaunchHandler provide() {
        return new DefaultLaunchHandler();
    }
}

package unnamed;

/**
 * Keeps every callback at the interface's default implementation.
 */
public final class NoOpStrategy implements LifecycleObserver {
}

package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Keeps every callback at the interface's default implementation.
 */
public final class NoOpStrategy implements LifecycleObserver {
}

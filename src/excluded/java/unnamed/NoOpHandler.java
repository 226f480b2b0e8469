package unnamed;

/**
 * Implements ListenerContract without declaring any members of its own.
 */
public final class NoOpHandler implements ListenerContract {
}

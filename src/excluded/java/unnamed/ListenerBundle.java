package unnamed;

/**
 * Combines the three callback interfaces so a single object can be passed where all of them are
 * needed.
 */
public interface ListenerBundle extends ResultCallback5, FailureCallback, BaseCallback {
}

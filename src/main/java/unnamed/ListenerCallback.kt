package unnamed

/**
 * A callback that subauth hands to its listeners; [SubAuthCallback] is the kind passed with
 * SubAuthListener events.
 */
interface ListenerCallback {
    interface SubAuthCallback
}

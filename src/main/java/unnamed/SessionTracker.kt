package unnamed

/**
 * Whether the full-screen sale takeover has shown in this session: the app's process, as the
 * one instance the graph holds lives as long as it.
 */
class SessionTracker {
    @Volatile
    private var shown = false

    fun hasShownInSession(): Boolean = shown

    fun recordShown() {
        shown = true
    }
}

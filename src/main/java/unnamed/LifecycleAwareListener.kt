package unnamed

/** A main-screen tab fragment that follows its header: told when the header expands or collapses. */
interface LifecycleAwareListener {
    fun onHeaderExpanded(expanded: Boolean) {}
}

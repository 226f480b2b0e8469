package unnamed

/**
 * Whether audio items get the full-length video of their parent article (FullLengthVideoResolver
 * asks before each lookup). Built with no arguments in the app graph, so the switch is on.
 */
class FullLengthVideoConfig(private val enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled
}

package unnamed

/**
 * The messaging units the debug screen can show, in the order it lists them; the first is the
 * one it opens on.
 */
class SupportedUnits(private val names: List<String>) {
    fun units(): List<String> = names
}

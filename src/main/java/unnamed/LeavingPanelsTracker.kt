package unnamed

/**
 * Keeps the panels that have left the list on display, each at its old place, until [remove] says
 * its leaving animation is done; panels that come into the list are shown at once.
 */
class LeavingPanelsTracker(initialPanels: List<String>) {

    private var displayed: List<String> = initialPanels
    private val removed = mutableSetOf<String>()

    /**
     * The panels to display for [current]: [current] in its order, with each panel that left it
     * and is still leaving put back at its previous index.
     */
    fun displayList(current: List<String>): List<String> {
        // A removed panel that comes back into the list is shown (and may leave) again.
        removed.retainAll { it !in current }
        val result = current.toMutableList()
        displayed.forEachIndexed { index, panel ->
            if (panel !in current && panel !in removed) {
                result.add(minOf(index, result.size), panel)
            }
        }
        displayed = result
        return result
    }

    /** Drops [panel] from the display once it has finished leaving. */
    fun remove(panel: String) {
        removed += panel
    }
}

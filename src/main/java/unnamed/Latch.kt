/*
 * Holds a fixed size limit and a flag that reset sets to true.
 */
package unnamed

class Latch(private val limit: Int) : Pausable {

    override fun size(): Int = limit

    private var triggered = false

    override fun reset() {
        triggered = true
    }

    fun isTriggered(): Boolean = triggered
}

package unnamed

/**
 * Gives other code access to a [HeldValue].
 */
interface HeldValueOwner {
    /**
     * Read-only, so implementers may return a stored or computed value.
     */
    val heldValue: HeldValue
}

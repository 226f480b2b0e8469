package unnamed

/**
 * The ribbon's switches.
 */
interface RibbonFlags {

    /** True when the ribbon shows only its cached config and never fetches the reader's panels. */
    fun isCachedOnly(): Boolean
}

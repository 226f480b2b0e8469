package unnamed

/**
 * What a tracked page shows; its params go into every page event of the page.
 */
open class PageEventAsset(val params: EventParams? = null) {
    override fun toString(): String = "PageEventAsset(${params?.values})"
}

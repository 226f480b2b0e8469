package unnamed

/**
 * What a tracked page shows; its params go into every page event of the page.
 */
open class PageEventAsset(val params: EventParams? = null) {
    /** The page's attributes (its type, and for panels the panel's uri); empty without params. */
    fun attributes(): Map<String, Any> = params?.params().orEmpty()

    override fun toString(): String = "PageEventAsset(${params?.values})"
}

package unnamed

/**
 * Exposes an item's label and content details.
 */
interface ContentInfo2 {
    /**
     * Both are non-null, so implementers must always supply a label and details.
     */
    val label: String
    val details: ContentDetails
}

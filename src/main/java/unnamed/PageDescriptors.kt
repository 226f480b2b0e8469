package unnamed

/**
 * Page descriptors shared by the screens that track a page.
 */
class PageDescriptors private constructor() {
    /** An asset's page; the asset's uri comes with each event's params. */
    class AssetPage private constructor() {
        companion object {
            @JvmField
            val INSTANCE = PageEventAsset(EventParams("type" to "asset"))
        }
    }
}

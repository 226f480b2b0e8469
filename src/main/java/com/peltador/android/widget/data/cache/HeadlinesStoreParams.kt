package com.peltador.android.widget.data.cache

/**
 * Cache slot key for [WidgetHeadlinesStore.load]. All instances are equal, so they share one
 * cache slot; [forceFreshLatestFeed] does not affect the key.
 */
internal class HeadlinesStoreParams(
    val forceFreshLatestFeed: Boolean,
) {
    override fun equals(other: Any?): Boolean = other is HeadlinesStoreParams
    /**
     * The constant hash keeps hashCode consistent with equals, which treats every instance as
     * equal.
     */
    override fun hashCode(): Int = CACHE_KEY_HASH

    companion object {
        private const val CACHE_KEY_HASH = -207082209
    }
}

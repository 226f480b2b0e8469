/*
 * Caches text layouts by a key built from the input: a cacheSize of 1 keeps just the last key and
 * layout in two fields, and any other size uses a BoundedCache.
 */
package unnamed

import androidx.compose.ui.text.t

class TextLayoutCache(cacheSize: Int) {
    private val cache: BoundedCache<LayoutCacheKey, TextLayoutRenderer>? =
        if (cacheSize == 1) null else BoundedCache(cacheSize)
    private var lastKey: LayoutCacheKey? = null
    private var lastValue: TextLayoutRenderer? = null

    fun getLayout(input: t): TextLayoutRenderer? {
        val key = LayoutCacheKey(input)
        // The last-pair fields are only written when there is no BoundedCache, so a cache miss
        // here yields null.
        val layout = (cache?.get(key) ?: if (lastKey == key) lastValue else null)
            ?: return null
        // A layout measured with stale fonts is not reused.
        if (layout.multiParagraph.intrinsics.hasStaleResolvedFonts) {
            return null
        }
        return layout
    }

    fun putLayout(
        input: t,
        layout: TextLayoutRenderer,
    ) {
        val key = LayoutCacheKey(input)
        if (cache != null) {
            cache.put(key, layout)
        } else {
            lastKey = key
            lastValue = layout
        }
    }
}

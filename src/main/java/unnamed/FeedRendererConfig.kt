package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** What a programmed feed's components are drawn with: the handler that fills its ad slots. */
data class FeedRendererConfig(val adComponentActionHandler: AdComponentActionHandler? = null)

/** The renderer config of the feed being drawn, as every component under the renderer reads it. */
val LocalFeedRendererConfig = staticCompositionLocalOf { FeedRendererConfig() }

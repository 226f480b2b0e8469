package unnamed

import android.content.Context

/**
 * A binding the app graph builds over Context, SummaryLinkStyler, SummaryStyles. No code
 * reads a member of it.
 */
class SummaryTextBuilder(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val summaryStyles: SummaryStyles,
    @Suppress("unused") private val summaryLinkStyler: SummaryLinkStyler,
)

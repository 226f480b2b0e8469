package unnamed

import android.content.Context

/**
 * A binding the app graph builds over Context, SummaryStyles. No code reads a member
 * of it.
 */
class SummaryLinkStyler(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val summaryStyles: SummaryStyles,
)

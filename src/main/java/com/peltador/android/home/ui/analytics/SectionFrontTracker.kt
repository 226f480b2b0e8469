/*
 * Records a section-front view: it registers the page view id under the section title, then
 * reports the section a second time only when a referring source came with the bundle.
 */
package com.peltador.android.home.ui.analytics

import android.os.Bundle
import com.peltador.android.analytics.SectionPageReporter

class SectionFrontTracker(
    private val sectionFrontReporter: SectionPageReporter,
    private val pageViewId: String
) {
    fun trackSectionFront(bundle: Bundle?) {
        // A null bundle or a missing key both fall back to "unknown".
        val title = bundle?.getString("sectionTitle") ?: "unknown"
        sectionFrontReporter.setSectionPageId(title, pageViewId)
        val referringSource = bundle?.getString("ARTICLE_REFERRING_SOURCE")
        // Null and empty sources both skip the report, but the page id was already set above.
        if (!referringSource.isNullOrEmpty()) {
            sectionFrontReporter.reportSection2(title, pageViewId, referringSource)
        }
    }
}

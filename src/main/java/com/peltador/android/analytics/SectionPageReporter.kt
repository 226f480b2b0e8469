package com.peltador.android.analytics

import com.peltador.android.analytics.event.EventBuilder
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports section fronts and tabs as "Section" events on the [AnalyticsTracker2]: each carries the
 * section's name, the page view id the section's screen set for it ([setSectionPageId]) and the
 * source that led there. [reportStoredSection] reports a section under the page view id stored for
 * it, if any.
 */
class SectionPageReporter(private val analyticsTracker: AnalyticsTracker2) {

    private val pageIds = ConcurrentHashMap<String, String>()

    fun setSectionPageId(sectionName: String, pageViewId: String) {
        pageIds[sectionName] = pageViewId
    }

    fun reportStoredSection(sectionName: String, referringSource: String?) {
        reportSection2(sectionName, pageIds[sectionName], referringSource)
    }

    fun reportSection2(sectionName: String, pageViewId: String?, referringSource: String?) {
        analyticsTracker.sendEvent(
            EventBuilder.of("Section")
                .addAttribute("Section", sectionName)
                .addAttribute("Page View Id", pageViewId)
                .addAttribute("Referral Source", referringSource)
        )
    }
}

/*
 * Lists the item display options, which Moshi reads from JSON by the short codes named in each
 * @Json annotation.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.Json
enum class ItemOption {
    @Json(name = ALERT) Alert,
    @Json(name = HEADLINE_ONLY) HeadlineOnly,
    @Json(name = SUMMARY_ONLY) SummaryOnly,
    @Json(name = ONELINE) OneLine,
    @Json(name = HEADLINE_SUMMARY) HeadlineSummary,
    @Json(name = PACKAGE) Package,
    @Json(name = BRIEFING) Briefing,
    @Json(name = BRIEFING_HORIZONTAL) BriefingHorizontal;

    /**
     * True only for OneLine and Alert.
     */
    fun oneLineVisible() = this == OneLine || this == Alert

    /**
     * Returns the same constant that serves as each option's JSON name, so the written value
     * matches what parsing accepts.
     */
    fun rawValue() : String = when (this) {
        Alert -> ALERT
        HeadlineOnly -> HEADLINE_ONLY
        SummaryOnly -> SUMMARY_ONLY
        OneLine -> ONELINE
        HeadlineSummary -> HEADLINE_SUMMARY
        Package -> PACKAGE
        Briefing -> BRIEFING
        BriefingHorizontal -> BRIEFING_HORIZONTAL
    }

    /**
     * Adding an option needs a constant here, an annotated entry and a rawValue branch. The when
     * in rawValue stops compiling if that branch is missing.
     */
    private companion object {

        @Deprecated(message = "Use json name")
        const val ALERT = "al"
        @Deprecated(message = "Use json name")
        const val HEADLINE_ONLY = "ho"
        @Deprecated(message = "Use json name")
        const val SUMMARY_ONLY = "so"
        @Deprecated(message = "Use json name")
        const val ONELINE = "ol"
        @Deprecated(message = "Use json name")
        const val HEADLINE_SUMMARY = "hs"
        @Deprecated(message = "Use json name")
        const val PACKAGE = "pk"
        @Deprecated(message = "Use json name")
        const val BRIEFING = "br"
        @Deprecated(message = "Use json name")
        const val BRIEFING_HORIZONTAL = "brh"
    }
}

package com.peltador.android.home.domain.data

import unnamed.JsonName

enum class ItemOption {
    @JsonName(name = ALERT) Alert,
    @JsonName(name = HEADLINE_ONLY) HeadlineOnly,
    @JsonName(name = SUMMARY_ONLY) SummaryOnly,
    @JsonName(name = ONELINE) OneLine,
    @JsonName(name = HEADLINE_SUMMARY) HeadlineSummary,
    @JsonName(name = PACKAGE) Package,
    @JsonName(name = BRIEFING) Briefing,
    @JsonName(name = BRIEFING_HORIZONTAL) BriefingHorizontal;

    /**
     * Alert also shows the one-line layout.
     */
    fun oneLineVisible() = this == OneLine || this == Alert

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
     * Private, so other code reaches these codes only through rawValue or JSON.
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

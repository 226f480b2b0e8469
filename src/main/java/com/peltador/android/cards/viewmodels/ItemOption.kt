package com.peltador.android.cards.viewmodels

import com.squareup.moshi.Json

/**
 * Used to define the item style.
 */
enum class ItemOption {
    @Json(name = "al") Alert,

    @Json(name = "ho") HeadlineOnly,

    @Json(name = "so") SummaryOnly,

    @Json(name = "ol") OneLine,

    @Json(name = "hs") HeadlineSummary,

    @Json(name = "pk") Package,

    @Json(name = "br") Briefing,

    @Json(name = "brh") BriefingHorizontal,
    ;

    /**
     * @return Is oneline summary visible?
     */
    fun oneLineVisible(): Boolean = this == OneLine || this == Alert

    /**
     * @return raw value of a card item option
     */
    fun rawValue(): String = when (this) {
        // These strings must match the @Json names above, so a value written through rawValue() is
        // read back by Moshi as the same option.
        Alert -> "al"
        HeadlineOnly -> "ho"
        SummaryOnly -> "so"
        OneLine -> "ol"
        HeadlineSummary -> "hs"
        Package -> "pk"
        Briefing -> "br"
        BriefingHorizontal -> "brh"
    }

    private companion object
}

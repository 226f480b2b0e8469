/*
 * Holds a package template's display options, primary and secondary media settings, caption and
 * summary type, plus up to three size-specific layouts and a required default layout, all read
 * from JSON through a Moshi-generated adapter. Callers are meant to get a layout through layoutFor
 * rather than reading the size fields themselves.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.ui.styles.PageSize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import type.CardType

@JsonClass(generateAdapter = true)
data class PackageTemplate(
        val reference: String,
        val displayOptions: List<ItemOption>,
        val mediaEmphasis: MediaEmphasis,
        val mediaSource: Int?,
        val mediaType: MediaType?,
        val mediaCardType: CardType?,
        val secondaryMediaSource: Int?,
        val secondaryMediaType: MediaType?,
        val secondaryMediaCardType: CardType?,
        val caption: MediaCaption?,
        val summaryType: SummaryType?,
        val template: String?,
        @Json(name = "small") val smallLayout: PackageLayout?,
        @Json(name = "medium") val mediumLayout: PackageLayout?,
        @Json(name = "large") val largeLayout: PackageLayout?,
        @Json(name = "default") val defaultLayout: PackageLayout
) {
        /**
         * A missing size-specific layout falls back to defaultLayout; for example, a template with
         * only "medium" set returns defaultLayout for Small and Large.
         */
        fun layoutFor(pageSize: PageSize): PackageLayout = when (pageSize) {
                PageSize.Small -> smallLayout ?: defaultLayout
                PageSize.Medium -> mediumLayout ?: defaultLayout
                PageSize.Large -> largeLayout ?: defaultLayout
        }
}

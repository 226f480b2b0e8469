/*
 * Holds one content asset's metadata as parsed from JSON, exposing it through the Asset interface
 * it implements. Every constructor parameter has a default, so a key absent from the payload
 * leaves its property null, false or 0 rather than failing the parse. Most properties are
 * read-only, but promotionalMedia, desk and regions are var and can be reassigned after parsing.
 */
package com.peltador.android.api.cms

import kotlin.jvm.Transient
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AssetData(
    override val uri: String? = null,
    override val assetType: String? = null,
    override val title: String? = null,
    override val meterAccessType: String? = null,
    override val parsedHtmlSummary: ParsedHtmlText? = null,
    override val authors: List<Author>? = null,
    override val column: Column? = null,
    override val displaySize: String? = null,
    override val isCommentsEnabled: Boolean = false,
    override val lastModified: Long = 0L,
    override val lastMajorModified: Long = 0L,
    override val firstPublished: Long = 0L,
    override val subHeadline: String? = null,
    override val advertisingSensitivity: String? = null,
    override val dataName: String? = null,
    override val assetSection: AssetSection? = null,
    override val dfp: DfpAssetMetaData? = null,
    override val promotionalMediaSize: DisplaySizeType? = null,
    override val isSummaryHidden: Boolean = false,
    override val isPromotionalMediaHidden: Boolean = false,
    override val isTitleHidden: Boolean = false,
    override val isKickerHidden: Boolean = false,
    override val isOak: Boolean = false,
    override val htmlMedia: Map<String, Any>? = null,
    override val summary: String? = null,
    override val url: String? = null,
    override val kicker: String? = null,
    override val byline: String? = null,
    override val tone: String? = null,
    override val addendums: List<Addendum>? = null,
    override val subsection: Subsection? = null,
    override var promotionalMedia: Asset? = null,
    override var desk: String? = null,
    override var regions: Map<String, Region>? = null,
    @Transient override val assetId: Long = -1L,
) : Asset

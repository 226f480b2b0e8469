package com.peltador.android.api.cms.legacy

import com.peltador.android.api.cms.Addendum
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetSection
import com.peltador.android.api.cms.Author
import com.peltador.android.api.cms.Column
import com.peltador.android.api.cms.DfpAssetMetaData
import com.peltador.android.api.cms.DisplaySizeType
import com.peltador.android.api.cms.ParsedHtmlText
import com.peltador.android.api.cms.Region
import com.peltador.android.api.cms.Subsection

/**
 * An asset as the legacy CMS feed sends it; the typed assets extend it with their own parts.
 */
open class CmsAsset(
    override val assetId: Long = -1L,
    override val assetType: String? = null,
    override val uri: String? = null,
    override val title: String? = null,
    override val shortUrl: String? = null,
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
) : Asset

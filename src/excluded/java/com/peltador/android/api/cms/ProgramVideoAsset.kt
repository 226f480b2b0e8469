/*
 * Presents a single AssetData record through the Asset and VideoAsset interfaces, with an optional
 * Video attached. Each get and is method reads the matching value straight from assetData, and the
 * two setters write back into it. The wrapper therefore holds no asset state of its own apart from
 * video. Because the setters change assetData in place, any other holder of the same AssetData
 * instance sees promotional media and region changes at once, including copies made with copy().
 */
package com.peltador.android.api.cms

import com.google.common.base.Optional

/**
 * As a data class, equality, hashCode and copy() are built from assetData and video only. copy()
 * reuses the same assetData reference rather than duplicating it, and video defaults to null when
 * a caller supplies none.
 */
data class ProgramVideoAsset(
        val assetData: AssetData,
        override val video: Video? = null) : Asset, VideoAsset {
    override fun getAddendums(): List<Addendum> {
        return assetData.addendums
    }

    override fun getAdvertisingSensitivity(): String {
        return assetData.advertisingSensitivity
    }

    override fun getAssetId(): Long {
        return assetData.assetId
    }

    override fun getAssetSection(): AssetSection {
        return assetData.assetSection
    }

    override fun getAssetType(): String {
        return assetData.assetType
    }

    override fun getAuthors(): List<Author> {
        return assetData.authors
    }

    override fun getByline(): String {
        return assetData.byline
    }

    override fun getColumn(): Column {
        return assetData.column
    }

    override fun getColumnDisplayName(): String {
        return assetData.columnDisplayName
    }

    override fun getColumnName(): String {
        return assetData.columnName
    }

    override fun getDataName(): String {
        return assetData.dataName
    }

    override fun getDfp(): DfpAssetMetaData {
        return assetData.dfp
    }

    override fun getDisplaySize(): String {
        return assetData.displaySize
    }

    override fun getDisplayTitle(): String {
        return assetData.displayTitle
    }

    override fun getFirstPublished(): Long {
        return assetData.firstPublished
    }

    override fun getHtml(): String {
        return assetData.html
    }

    override fun getHtmlMedia(): Map<String, Any> {
        return assetData.htmlMedia
    }

    override fun getKicker(): String {
        return assetData.kicker
    }

    override fun getLastMajorModified(): Long {
        return assetData.lastMajorModified
    }

    override fun getLastModified(): Long {
        return assetData.lastModified
    }

    override fun getMediaImage(): ImageAsset {
        return assetData.mediaImage
    }

    override fun getMeterAccessType(): String {
        return assetData.meterAccessType
    }

    override fun getParsedHtmlSummary(): ParsedHtmlText {
        return assetData.parsedHtmlSummary
    }

    /**
     * This is the only nullable getter here. A null return means assetData currently carries no
     * promotional media, and setPromotionalMedia below is the way to fill it.
     */
    override fun getPromotionalMedia(): Asset? {
        return assetData.promotionalMedia
    }

    override fun getPromotionalMediaSize(): DisplaySizeType {
        return assetData.promotionalMediaSize
    }

    override fun getRealLastModified(): Long {
        return assetData.realLastModified
    }

    override fun getRegions(): Map<String, Region> {
        return assetData.regions
    }

    override fun getSafeUri(): String {
        return assetData.safeUri
    }

    override fun getSectionBranded(): Boolean {
        return assetData.sectionBranded
    }

    override fun getSectionContentName(): String {
        return assetData.sectionContentName
    }

    override fun getSectionDisplayName(): String {
        return assetData.sectionDisplayName
    }

    /**
     * Returns Guava's Optional as assetData supplies it, so callers test isPresent() rather than
     * comparing with null.
     */
    override fun getSectionNameOptional(): Optional<String> {
        return assetData.sectionNameOptional
    }

    override fun getShortUrl(): String {
        return assetData.shortUrl
    }

    override fun getSubHeadline(): String {
        return assetData.subHeadline
    }

    override fun getSubSectionNameOptional(): Optional<String> {
        return assetData.subSectionNameOptional
    }

    override fun getSubsection(): Subsection {
        return assetData.subsection
    }

    override fun getSubsectionContentName(): String {
        return assetData.subsectionContentName
    }

    override fun getSubsectionDisplayName(): String {
        return assetData.subsectionDisplayName
    }

    override fun getSummary(): String {
        return assetData.summary
    }

    override fun getTitle(): String {
        return assetData.title
    }

    override fun getTone(): String {
        return assetData.tone
    }

    override fun getUri(): String {
        return assetData.uri
    }

    override fun getUrl(): String {
        return assetData.url
    }

    /**
     * Reads assetData.urlOrEmpty, a separate value from getUrl; this wrapper adds no fallback of
     * its own.
     */
    override fun getUrlOrEmpty(): String {
        return assetData.urlOrEmpty
    }

    override fun isColumn(): Boolean {
        return assetData.isColumn
    }

    override fun isCommentsEnabled(): Boolean {
        return assetData.isCommentsEnabled
    }

    override fun isDailyBriefing(): Boolean {
        return assetData.isDailyBriefing
    }

    override fun isKickerHidden(): Boolean {
        return assetData.isKickerHidden
    }

    override fun isMetered(): Boolean {
        return assetData.isMetered
    }

    override fun isOak(): Boolean {
        return assetData.isOak
    }

    override fun isPromotionalMediaHidden(): Boolean {
        return assetData.isPromotionalMediaHidden
    }

    override fun isShowPicture(): Boolean {
        return assetData.isShowPicture
    }

    override fun isSummaryHidden(): Boolean {
        return assetData.isSummaryHidden
    }

    override fun isTitleHidden(): Boolean {
        return assetData.isTitleHidden
    }

    /**
     * Writes through to assetData, so a later getPromotionalMedia call returns the new value, on
     * this object or on any copy sharing the same assetData. The parameter is non-null, so this
     * setter cannot clear the media back to null.
     */
    override fun setPromotionalMedia(promotionalMedia: Asset) {
        assetData.promotionalMedia = promotionalMedia
    }

    /**
     * Hands the mutable map to assetData's own setRegions method. Whether the map is stored as
     * given or copied is decided by AssetData, so callers should not count on later edits to the
     * map showing up in getRegions.
     */
    override fun setRegions(regions: MutableMap<String, Region>) {
        assetData.setRegions(regions)
    }
}

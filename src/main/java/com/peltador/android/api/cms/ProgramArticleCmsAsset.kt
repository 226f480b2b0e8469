/*
 * Adapts a program article's AssetData to the legacy CmsAsset base, so the same object also serves
 * as an ArticleAsset. The constructor reads each AssetData field once and passes it to the
 * matching CmsAsset parameter, so the values are those present at construction. The article is
 * built from hybridContent unless a caller passes one.
 */
package com.peltador.android.api.cms

import com.peltador.android.api.cms.legacy.CmsAsset

/**
 * Unlike ProgramArticleAsset, the default article stores hybridContent in the contents field of
 * HybridContent, not html. A null hybridContent becomes an empty string, and the default article
 * is always flagged hybrid.
 */
class ProgramArticleCmsAsset(assetData: AssetData, hybridContent: String?,
    override val article: Article = Article(hybridContent = Article.HybridContent(contents = hybridContent.orEmpty()), isHybrid = true),
    override val articleSubHeadline: String? = null
) : CmsAsset(
    assetId = assetData.assetId,
    assetType = assetData.assetType,
    title = assetData.title,
    shortUrl = assetData.shortUrl,
    meterAccessType = assetData.meterAccessType,
    parsedHtmlSummary = assetData.parsedHtmlSummary,
    authors = assetData.authors,
    column = assetData.column,
    displaySize = assetData.displaySize,
    isCommentsEnabled = assetData.isCommentsEnabled,
    lastModified = assetData.lastModified,
    lastMajorModified = assetData.lastMajorModified,
    firstPublished = assetData.firstPublished,
    subHeadline = assetData.subHeadline,
    advertisingSensitivity = assetData.advertisingSensitivity,
    dataName = assetData.dataName,
    assetSection = assetData.assetSection,
    dfp = assetData.dfp,
    promotionalMediaSize = assetData.promotionalMediaSize,
    isSummaryHidden = assetData.isSummaryHidden,
    isPromotionalMediaHidden = assetData.isPromotionalMediaHidden,
    isTitleHidden = assetData.isTitleHidden,
    isKickerHidden = assetData.isKickerHidden,
    isOak = assetData.isOak,
    htmlMedia = assetData.htmlMedia,
    summary = assetData.summary,
    url = assetData.url,
    kicker = assetData.kicker,
    byline = assetData.byline,
    tone = assetData.tone,
    addendums = assetData.addendums,
    subsection = assetData.subsection,
    promotionalMedia = assetData.promotionalMedia,
    regions = assetData.regions),
    ArticleAsset

/*
 * Wraps assetData as an ArticleAsset by delegating the Asset interface to it; by default, article
 * is a hybrid article whose HTML is hybridContent, or empty when null.
 */
package com.peltador.android.api.cms

import com.peltador.android.cards.viewmodels.BlockAttributes

data class ProgramArticleAsset(
    val assetData: AssetData,
    val blockAttributes: BlockAttributes? = null,
    val hybridContent: String? = null,
    override val article: Article = Article(hybridContent = Article.HybridContent(html = hybridContent.orEmpty()), isHybrid = true),
    override val articleSubHeadline: String? = null
) : ArticleAsset, Asset by assetData

package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Article
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData

/**
 * An article read from GraphQL: Asset members delegate to assetData; the article body, the
 * sub-headline and the featured audio the fragment names are held here.
 */
data class GraphQlArticleAsset(
    val assetData: AssetData,
    override val article: Article? = null,
    override val articleSubHeadline: String? = null,
    override val featuredAudioUri: String? = null,
    override val featuredAudioContentType: String? = null,
    override val featuredAudioSeriesName: String? = null
) : ArticleAsset, Asset by assetData

/*
 * Turns an article and the latest feed into the string map that configures ads for a hybrid
 * article view. buildAdConfig fetches the feed and passes it to buildAdParams, which fills one
 * AdParamsBuilder from dfpAdParameters and abraKVPs, then builds the map.
 */
package com.peltador.android.readerhybrid

import com.peltador.android.ad.AbraKVPs
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.latestfeed.feed.FeedStore
import unnamed.AdParamsBuilder
import unnamed.DfpAdParameters
import unnamed.HybridAdConfigBuilder

class HybridAdConfigBuilderImpl(
    private val dfpAdParameters: DfpAdParameters,
    private val feedStore: FeedStore,
    private val abraKVPs: AbraKVPs
) : HybridAdConfigBuilder {

    override fun getAbraKeyValues(): Map<String, Any> = abraKVPs.keyValues()

    override suspend fun buildAdConfig(asset: ArticleAsset?, articleUri: String): Map<String, String> {
        val feed = feedStore.fetchLatestFeed()
        // The articleUri is passed on as the uuid argument.
        return buildAdParams(asset, feed, articleUri)
    }

    override fun buildAdParams(
        asset: ArticleAsset?,
        feed: LatestFeed?,
        uuid: String
    ): Map<String, String> {
        // Groups are added in order: base, article-specific only when both inputs exist, uuid,
        // then abraKVPs.
        return AdParamsBuilder().apply {
            dfpAdParameters.addBaseParams(this)
            // Article-specific parameters need both the asset and the feed
            if (asset != null && feed != null) {
                dfpAdParameters.addArticleParams(this, asset, feed)
            }
            dfpAdParameters.addUuid(this, uuid)
            abraKVPs.addTo(this)
        }.build()
    }

}

/*
 * Converts the daily five feed query's answer into FeedItem modules, choosing each module's kind
 * from its __typename. Modules with an unlisted typename, and article modules without an asset,
 * are dropped, so the result can be shorter than the answer's list. asset builds each article-like
 * entry's payload with its image, timestamp and opinion flag. channel maps each channel carried by
 * the interest, trending and games modules.
 */
package com.peltador.android.dailyfive.ui.feed

import com.peltador.android.dailyfive.domain.BlockPayload
import com.peltador.android.dailyfive.domain.DailyFiveArticle
import com.peltador.android.dailyfive.domain.DailyFiveAsset
import com.peltador.android.dailyfive.domain.DailyFiveChannel
import com.peltador.android.dailyfive.domain.DailyFiveCompletion
import com.peltador.android.dailyfive.domain.DailyFiveGames
import com.peltador.android.dailyfive.domain.DailyFiveInterest
import com.peltador.android.dailyfive.domain.DailyFivePack
import com.peltador.android.dailyfive.domain.DailyFiveSalutation
import com.peltador.android.dailyfive.domain.DailyFiveTrending
import com.peltador.android.dailyfive.domain.FeedItem
import com.peltador.android.dailyfive.domain.GamesAsset
import com.peltador.android.dailyfive.domain.GamesNode
import com.peltador.android.dailyfive.domain.Image
import com.peltador.android.dailyfive.domain.ImageCrop
import com.peltador.android.dailyfive.domain.NumberedArticleTrendingNode
import com.peltador.android.dailyfive.domain.NumberedGuideTrendingNode
import com.peltador.android.dailyfive.domain.NumberedInteractiveTrendingNode
import org.threeten.bp.Instant
import unnamed.DailyFiveFeedQuery

/** Reads the daily five feed query's answer into the feed's modules; a module of a kind this build doesn't know is left out. */
class FeedConfig {
    /**
     * A null feed gives an empty list. Each module maps to one FeedItem or to null, and mapNotNull
     * drops the nulls while keeping order. For example, a salutation, an unknown kind and a pack
     * give salutation then pack.
     */
    fun parse(data: DailyFiveFeedQuery.Data): List<FeedItem> = data.dailyFiveFeed.orEmpty().mapNotNull { module ->
        when (module.__typename) {
            "DailyFiveSalutation" -> DailyFiveSalutation(module.headline, module.summary)
            "DailyFiveArticle" -> module.asset?.let { DailyFiveArticle(asset(it)) }
            "DailyFivePack" -> DailyFivePack(module.assets.orEmpty().map(::asset))
            "DailyFiveInterest" -> DailyFiveInterest(module.kicker.orEmpty(), module.headline, channels(module.channels))
            "DailyFiveTrending" -> DailyFiveTrending(channels(module.channels), module.assets.orEmpty().map(::asset))
            "DailyFiveGames" -> DailyFiveGames(module.kicker.orEmpty(), module.gamesAssets.orEmpty().map { games ->
                val node = games.node
                // A games node's lastModified is optional text and is parsed only when present.
                // Text that is not in ISO-8601 form throws and fails the whole parse.
                GamesAsset(GamesNode(node.uri, node.url, node.headline, node.summary, node.lastModified?.let(Instant::parse),
                    node.sourceId), channel(games.channel))
            })
            "DailyFiveCompletion" -> DailyFiveCompletion(module.headline)
            else -> null
        }
    }

    private fun asset(asset: DailyFiveFeedQuery.Asset): DailyFiveAsset {
        val node = asset.node
        // Media without a crop still gives an Image, with a null crop and its caption.
        val image = node.promoMedia?.let { media ->
            Image(media.crop?.let { ImageCrop(it.width, it.height, it.url) }, media.caption)
        }
        // Unlike a games node's, this timestamp is always parsed, so text not in ISO-8601 form
        // fails the whole feed parse.
        val lastModified = Instant.parse(node.lastModified)
        // A missing opinion flag counts as not an opinion.
        val isOpinion = node.isOpinion ?: false
        // Interactive and Guide get their own payload types. Any other typename, including unknown
        // ones, becomes an article node, so no asset is dropped because of its kind.
        val item: BlockPayload = when (node.__typename) {
            "Interactive" -> NumberedInteractiveTrendingNode(node.uri, node.url, node.headline, node.summary, image, lastModified, isOpinion)
            "Guide" -> NumberedGuideTrendingNode(node.uri, node.url, node.headline, node.summary, image, lastModified, isOpinion)
            else -> NumberedArticleTrendingNode(node.uri, node.url, node.headline, node.summary, image, lastModified, isOpinion)
        }
        return DailyFiveAsset(item)
    }

    /**
     * A null list gives no channels.
     */
    private fun channels(channels: List<DailyFiveFeedQuery.Channel>?) = channels.orEmpty().map(::channel)

    /**
     * A missing description becomes empty text.
     */
    private fun channel(channel: DailyFiveFeedQuery.Channel) =
        DailyFiveChannel(channel.id, channel.title, channel.description.orEmpty(), channel.url)
}

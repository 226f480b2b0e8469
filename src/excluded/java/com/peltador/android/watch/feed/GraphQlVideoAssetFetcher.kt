/*
 * Loads a fixed card deck through Apollo and turns its video cards into VideoAsset values. The
 * network call and the parsing step are each recorded as a child span of the load span. fetch()
 * wraps everything in runCatching, so query failures, a missing item list and mapping exceptions
 * all come back as a failed Result. Each span records the exception before it is rethrown and is
 * ended in finally however the step exits.
 */
package com.peltador.android.watch.feed

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import unnamed.ByLine
import unnamed.CardDeckQuery
import unnamed.Span
import unnamed.VideoAsset
import unnamed.VideoAssetMapper

internal class GraphQlVideoAssetFetcher(
    private val apolloClient: ApolloClient,
    private val watchTabLoadTracer: Span,
) {

    suspend fun fetch(): Result<List<VideoAsset>> = kotlin.runCatching {
        val graphQLQueryTracer = watchTabLoadTracer.createChild("Fetch")
        graphQLQueryTracer.start(false)

        // The fetch span ends whether the query succeeds or throws. Any exception is tagged on the
        // span first and then rethrown to runCatching.
        val response = try {
            apolloClient
                .query(CardDeckQuery("nyt://carddeck/958a5e3e-9275-4141-a9db-de04576bf2c2"))
                .await()
        } catch (e: Exception) {
            graphQLQueryTracer.error(e)
            throw e
        } finally {
            graphQLQueryTracer.end()
        }

        // A null link anywhere in this chain, including an absent data payload, raises
        // IllegalStateException, which runCatching turns into a failed Result.
        val items = response
            .data
            ?.cardDeckContent
            ?.cardDeck
            ?.cards
            ?.videoCards
            ?.items
            ?: error(message = "Failed to get video assets")

        val videoAssetParserTracer = watchTabLoadTracer.createChild("Parsing")
        videoAssetParserTracer.start(false)
        try {
            // Null items and cards whose mapping yields no video are skipped, so the result can be
            // shorter than items, or empty.
            items.filterNotNull().mapNotNull { videoItem ->
                val url = videoItem.url
                // The first media entry that maps to playable media provides the video
                val playableMedia = videoItem.promotionalMedia
                    .filterNotNull()
                    .firstNotNullOfOrNull { VideoAssetMapper.toPlayableMedia(it) }
                val video = playableMedia?.let {
                    VideoAssetMapper.toVideo(it.id, it.url, it.type, url, videoItem.contentUri)
                }
                // The thumbnail comes from the first non-null media entry, whether or not that
                // entry is the one that supplied the playable video.
                val thumbnail = videoItem.promotionalMedia
                    .filterNotNull()
                    .firstOrNull()
                    ?.image
                    ?.imageData
                    ?.run(VideoAssetMapper::toThumbnail)
                // There is no byline without a publish date. Headlines take precedence over the
                // summary: with card null and promotional "X" the result is ByLine(null, "X",
                // date, null). The summary fills the last slot only when both headlines are null.
                val byLine = videoItem.firstPublished?.let { datePublished ->
                    val cardHeadline = videoItem.headlines?.content?.card
                    val promotionalHeadline = videoItem.headlines?.content?.promotional
                    val promotionalSummary = videoItem.summary
                    when {
                        cardHeadline != null || promotionalHeadline != null ->
                            ByLine(
                                cardHeadline,
                                promotionalHeadline,
                                datePublished,
                                null,
                            )

                        promotionalSummary != null ->
                            ByLine(
                                null,
                                null,
                                datePublished,
                                promotionalSummary,
                            )

                        else -> null
                    }
                }
                // Takes the text of the first entry of the first card header, or null if any step
                // along the way is missing.
                val cardHeader = videoItem.cardHeaders
                    .firstOrNull()
                    ?.header
                    ?.entries
                    ?.firstOrNull()
                    ?.content
                    ?.text
                // A null video makes mapNotNull drop the card, even though its other fields have
                // already been computed.
                video?.let {
                    VideoAsset(
                        videoItem.headline,
                        cardHeader,
                        it,
                        thumbnail,
                        byLine,
                    )
                }
            }
        } catch (e: Exception) {
            videoAssetParserTracer.error(e)
            throw e
        } finally {
            videoAssetParserTracer.end()
        }
    }
}

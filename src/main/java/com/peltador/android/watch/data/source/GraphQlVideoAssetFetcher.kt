/*
 * Loads video items from a GraphQL API through an Apollo client and turns them into
 * VideoAssetModel values, with every outcome wrapped in a Result. fetch runs one list query and
 * times the network call and the mapping step in separate child spans of the shared tracer. Errors
 * other than cancellation are recorded on those spans before being rethrown. fetchSingleVideo
 * looks up one video by id and builds a model with no caption, byline, region or call to action,
 * leaving node mapping to WatchModelMappers.
 */
package com.peltador.android.watch.data.source

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.await
import java.util.concurrent.CancellationException
import type.Sensitivity
import unnamed.ActionAsset
import unnamed.GetVideoAssetsQuery
import unnamed.GetVideoQuery
import unnamed.Span
import unnamed.VideoAssetModel
import unnamed.WatchModelMappers

/**
 * Fetches video assets using Apollo GraphQL.
 */
class GraphQlVideoAssetFetcher(
  val apolloClient: ApolloClient,
  val tracer: Span,
) {

  suspend fun fetch(): Result<List<VideoAssetModel>> {
    return runCatching {
      // The network span covers only the query and is ended in the finally block whether the call
      // succeeds or throws.
      val networkSpan = tracer.createChild("Fetch").apply { start(false) }

      val response = try {
        apolloClient.query(GetVideoAssetsQuery("nyt://carddeck/958a5e3e-9275-4141-a9db-de04576bf2c2"))
          .await()
      } catch (e: CancellationException) {
        // Cancellation is rethrown without being marked as a span error, so cancelled requests are
        // not reported as failures.
        throw e
      } catch (e: Exception) {
        networkSpan.error(e)
        throw e
      } finally {
        networkSpan.end()
      }
      // A null anywhere in this chain returns a failure from fetch itself, because runCatching is
      // inline; the parsing span is never created in that case.
      val videoAssets = response.data
        ?.cardDeck
        ?.onCardDeck
        ?.feed
        ?.onWatchTab
        ?.cards
        ?: return Result.failure(IllegalStateException("Failed to get video assets"))

      val parsingSpan = tracer.createChild("Parsing").apply { start(false) }
      try {
        // Null cards are dropped, and a card whose assets give no program model maps to null and
        // is removed by the final filterNotNull, so the result can be shorter than the feed.
        videoAssets
          .filterNotNull()
          .map { watchAsset ->
            val bylines = watchAsset.bylines

            // Get video block of the asset.
            val video = watchAsset.assets
              .firstNotNullOfOrNull { WatchModelMappers.toProgramModel(it) }
              ?.let {
                WatchModelMappers.toVideoModel(
                  video = it.video,
                  sectionName = it.section,
                  isSensitive = it.isSensitive,
                  bylines = bylines,
                  regionName = watchAsset.label,
                )
              }

            // Get image crop set from [CreativeWork].
            val imageCropSet = watchAsset.assets
              .firstNotNullOfOrNull { it?.onCreativeWork?.onImage }
              ?.run(WatchModelMappers::toImageCropSet)

            // A call to action exists only when its text is present. A published block's uri or
            // url wins over the external URL, and with none of them it is null: text "Read more"
            // with only callToActionUrl "x" gives ActionAsset(null, null, "Read more", "x").
            val cta = watchAsset.callToActionText
            val callToAction = cta?.let {
              val callToActionRootBlock = watchAsset.callToActionAsset?.onPublished
              val compatibleRootBlockId = callToActionRootBlock?.uri
              val compatibleRootBlockUrl = callToActionRootBlock?.url
              val externalUrl = watchAsset.callToActionUrl
              if (compatibleRootBlockId != null || compatibleRootBlockUrl != null) {
                ActionAsset(compatibleRootBlockId, compatibleRootBlockUrl, it, null)
              } else if (externalUrl != null) {
                ActionAsset(null, null, it, externalUrl)
              } else {
                null
              }
            }
            // Only the first inline text of the first caption run is used; a missing step at any
            // level gives a null caption.
            val captionText = watchAsset.caption.firstOrNull()?.onTextRunKV?.content?.firstOrNull()?.onTextInline?.text
            video?.run {
              VideoAssetModel(
                id = watchAsset.key,
                captionText = captionText,
                video = this,
                promotionalAsset = imageCropSet,
                callToAction = callToAction,
              )
            }
          }
          .filterNotNull()
      } catch (e: Exception) {
        if (e !is CancellationException) {
          parsingSpan.error(e)
        }
        throw e
      } finally {
        parsingSpan.end()
      }
    }
  }

  /**
   * A network failure and an empty response both end as Result.failure, because mapCatching turns
   * the thrown IllegalStateException into a failure.
   */
  suspend fun fetchSingleVideo(videoId: String): Result<VideoAssetModel> =
    runCatching {
      apolloClient.query(query = GetVideoQuery(videoAssetId = videoId))
        .await()
    }.mapCatching { response ->
      val videoItem = response
        .data
        ?.videoAsset
        ?.onVideo
        ?: throw IllegalStateException("Failed to get video: $videoId")
      val video = videoItem.video ?: throw IllegalStateException("Response is not a Video: $videoId")

      val videoModel = WatchModelMappers.toVideoModel(
        video = video,
        sectionName = videoItem.section?.name,
        isSensitive = videoItem.sensitivity?.sensitivity == Sensitivity.TRAGEDY,
        bylines = null,
        regionName = null,
      )

      // The id and promotional asset come from the mapped video model, not from a card key and
      // image crop set as in fetch.
      VideoAssetModel(
        id = videoModel.id,
        captionText = null,
        video = videoModel,
        promotionalAsset = videoModel.promotionalAsset,
        callToAction = null,
      )
    }
}

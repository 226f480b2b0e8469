/*
 * Reads and writes the user's share records through Apollo GraphQL, converting between the app's
 * share enums and the schema's enums. getShareHistory sends a paged query, flattens each edge into
 * a ShareItem, and reports failures as a ShareError value rather than throwing. recordShare sends
 * the createShare mutation and throws when the payload is missing or reports no success. The
 * private extension functions at the end convert the enums in both directions.
 */
package com.peltador.android.standardshare.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.apolloschema.await
import com.peltador.android.standardshare.StandardShareItemType
import com.peltador.android.standardshare.StandardSharePlatform
import kotlin.coroutines.cancellation.CancellationException
import type.ShareItemType
import type.SharePlatform
import unnamed.CreateShareMutation
import unnamed.Logger
import unnamed.ShareHistoryQuery
import unnamed.ShareState
import unnamed.StandardShareRepository

/**
 * Keeps no state of its own besides the injected client, and each call builds and awaits a fresh
 * request.
 */
internal class StandardShareRepositoryImpl(
    private val apolloClient: ApolloClient,
) : StandardShareRepository {

    /**
     * Requests first shares after the cursor after, optionally filtered by types. presentIfNotNull
     * leaves a null after or null types absent from the query, while an empty types list is still
     * sent as an empty filter.
     */
    override suspend fun getShareHistory(
        first: Int,
        after: String?,
        types: List<StandardShareItemType>?,
    ): ShareState {
        return try {
            Logger.logVerboseMessage("[ShareHistory] Query.shareHistory REQUEST first=$first after=$after type=$types")

            // A null data, user or shareHistory at any level becomes an exception here, so the
            // catch below returns it as a ShareError.
            val data = apolloClient
                .query(
                    ShareHistoryQuery(
                        first = Optional.present(first),
                        after = Optional.presentIfNotNull(after),
                        type = Optional.presentIfNotNull(types?.map { it.toShareItemType() }),
                    ),
                )
                .await()
                .data
                ?.user
                ?.shareHistory
                ?: error("Query.shareHistory returned no payload")

            // The paging fields are copied from pageInfo, so a caller can pass endCursor back as
            // after to get the next page.
            ShareState.SharesData(
                shares = data.edges.map {
                    ShareState.SharesData.ShareItem(
                        id = it.node.id,
                        shareTime = it.node.shareTime,
                        platform = it.node.platform.toStandardSharePlatform(),
                        assetUri = it.node.asset?.onPublished?.uri,
                        headline = it.node.asset?.onHasPromotionalProperties?.promotionalHeadline,
                        imageUrl = it.node.asset?.onHasPromotionalProperties?.promotionalImage?.image?.crops?.firstOrNull()?.renditions?.firstOrNull()?.url,
                        url = it.node.asset?.onPublished?.url,
                    )
                },
                hasNextPage = data.pageInfo.hasNextPage,
                endCursor = data.pageInfo.endCursor,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine stays
            // cancelled instead of being reported as a ShareError.
            throw e
        } catch (e: Exception) {
            // Any other exception, including the missing-payload error above, is logged and
            // returned as a value, so callers see these failures only through ShareState.
            Logger.logErrorMessage("[ShareHistory] Query.shareHistory FAILED: ${e.message}")
            ShareState.ShareError(e)
        }
    }

    /**
     * Unlike getShareHistory, this method lets failures reach the caller. A missing payload or a
     * false success throws IllegalStateException through error, and exceptions from await are not
     * caught.
     */
    override suspend fun recordShare(
        uri: String,
        platform: StandardSharePlatform,
    ) {
        Logger.logVerboseMessage("[RecordShare] Mutation.createShare REQUEST uri=$uri platform=$platform")
        val response = apolloClient
            .mutation(
                CreateShareMutation(
                    uri = uri,
                    platform = platform.toSharePlatform(),
                ),
            )
            .await()
        // A null createShare means the server sent no result, so the log below includes any
        // GraphQL errors that explain why.
        val data = response.data?.createShare

        if (data == null) {
            Logger.logErrorMessage(
                "[RecordShare] Mutation.createShare TRANSPORT_ERROR " +
                    "uri=$uri hasErrors=${response.hasErrors()} " +
                    "errors=${response.errors?.joinToString { it.message }}",
            )
            error("Mutation.createShare returned no payload for uri=$uri")
        }
        if (data.success) {
            Logger.logVerboseMessage("[RecordShare] Mutation.createShare SUCCESS uri=$uri")
        } else {
            // A present payload can still report failure, so the server's message is logged with
            // the uri before throwing.
            Logger.logErrorMessage(
                "[RecordShare] Mutation.createShare FAILED uri=$uri serverMessage=${data.message}",
            )
            error("Mutation.createShare failed for uri=$uri")
        }
    }
}

/**
 * This when has no else branch, so adding a StandardShareItemType value fails compilation until
 * the new value is mapped here.
 */
private fun StandardShareItemType.toShareItemType(): ShareItemType =
    when (this) {
        StandardShareItemType.ARTICLE -> ShareItemType.ARTICLE
        StandardShareItemType.AUDIO -> ShareItemType.AUDIO
        StandardShareItemType.ATHLETIC_ARTICLE -> ShareItemType.ATHLETIC_ARTICLE
        StandardShareItemType.ATHLETIC_LIVE_BLOG -> ShareItemType.ATHLETIC_LIVE_BLOG
        StandardShareItemType.INTERACTIVE -> ShareItemType.INTERACTIVE
        StandardShareItemType.PODCAST -> ShareItemType.PODCAST
        StandardShareItemType.RECIPE -> ShareItemType.RECIPE
        StandardShareItemType.SLIDESHOW -> ShareItemType.SLIDESHOW
        StandardShareItemType.VIDEO -> ShareItemType.VIDEO
        StandardShareItemType.WIRECUTTER_ARTICLE -> ShareItemType.WIRECUTTER_ARTICLE
    }

/**
 * This when has no else branch, so adding a StandardSharePlatform value fails compilation until
 * the new value is mapped here.
 */
private fun StandardSharePlatform.toSharePlatform(): SharePlatform =
    when (this) {
        StandardSharePlatform.COPY_LINK -> SharePlatform.COPY_LINK
        StandardSharePlatform.MESSAGES -> SharePlatform.MESSAGES
        StandardSharePlatform.EMAIL -> SharePlatform.EMAIL
        StandardSharePlatform.BLUESKY -> SharePlatform.BLUESKY
        StandardSharePlatform.WHATSAPP -> SharePlatform.WHATSAPP
        StandardSharePlatform.INSTAGRAM -> SharePlatform.INSTAGRAM
        StandardSharePlatform.X -> SharePlatform.X
        StandardSharePlatform.OTHER -> SharePlatform.OTHER
    }

// Maps the server's SharePlatform enum to StandardSharePlatform. `UNKNOWN__`
// (a value the client doesn't know) and any other value fall back to OTHER.
private fun SharePlatform.toStandardSharePlatform(): StandardSharePlatform =
    when (this) {
        SharePlatform.COPY_LINK -> StandardSharePlatform.COPY_LINK
        SharePlatform.MESSAGES -> StandardSharePlatform.MESSAGES
        SharePlatform.EMAIL -> StandardSharePlatform.EMAIL
        SharePlatform.BLUESKY -> StandardSharePlatform.BLUESKY
        SharePlatform.WHATSAPP -> StandardSharePlatform.WHATSAPP
        SharePlatform.INSTAGRAM -> StandardSharePlatform.INSTAGRAM
        SharePlatform.X -> StandardSharePlatform.X
        SharePlatform.OTHER -> StandardSharePlatform.OTHER
        SharePlatform.UNKNOWN__ -> StandardSharePlatform.OTHER
        else -> StandardSharePlatform.OTHER
    }

/*
 * Looks up a shared asset through an Apollo GraphQL query and turns the response into a
 * `ShareAsset` wrapped in a Result, so callers never see an exception.
 */
package com.peltador.android.share

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import unnamed.GetSharedAssetQuery
import unnamed.ShareAsset

class ShareAssetFetcher(
    private val apolloClient: ApolloClient
) {
    /**
     * Any exception thrown by building or awaiting the query is returned as a failure instead of
     * propagating.
     */
    suspend fun fetch(assetId: String): Result<ShareAsset> = try {
        val query = GetSharedAssetQuery(assetId)
        val response = apolloClient.query(query).awaitResponse()
        // If data or anyWork is null, this chain yields null and falls through to the generic
        // failure below.
        response.data?.anyWork?.let { data ->
            val onPublished = data.onPublished ?: return Result.failure(IllegalStateException("Failed to get published on shared asset"))
            val shareContentType = ShareContentType.fromTypename(data.__typename)
            val promotionalProperties = data.onHasPromotionalProperties
            val promoHeadline = promotionalProperties?.promotionalHeadline ?: ""
            // Takes the url of the first rendition of the first crop, or "" if any link in that
            // chain is missing.
            val promoImage = promotionalProperties?.promotionalImage?.image
                ?.crops
                ?.firstOrNull()
                ?.renditions
                ?.firstOrNull()
                ?.url ?: ""

            ShareAsset(
                url = onPublished.url ?: "",
                uri = onPublished.uri ?: "",
                headline =  promoHeadline,
                imageUrl = promoImage,
                type = shareContentType,
            )
        }?.let {
            Result.success(it)
        } ?: run {
            Result.failure(IllegalStateException("Failed to get shared asset"))
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

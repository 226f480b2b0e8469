/*
 * Adapts the GiftRepository api to the result types of GiftSharingRepository, turning expected
 * exceptions into result values instead of letting them propagate. getGiftHistory copies each
 * server gift field for field into GiftsResult.Data.Gift and keeps the remaining count.
 * createShareLink checks featureGate first, then sends a GiftShareRequest and copies the response
 * into a ShareResponse. Only GiftHistoryFetchException and GiftSharingException are caught here;
 * any other exception still reaches the caller.
 */
package com.peltador.android.giftshare.repository

import com.peltador.android.giftsharing.GiftHistoryFetchException
import com.peltador.android.giftsharing.GiftSharingException
import unnamed.GiftRepository
import unnamed.GiftSharingRepository
import unnamed.GiftShareRequest
import unnamed.GiftsResult
import com.peltador.android.utils.NetworkStatus
import unnamed.ShareResult
import unnamed.ShareResult.ShareError
import unnamed.ShareResult.ShareResponse

class GiftSharingRepositoryImpl(
    private val api: GiftRepository,
    private val featureGate: NetworkStatus,
) : GiftSharingRepository {
    /**
     * The page is passed to the api unchanged. A fetch failure becomes GiftsResult.Error wrapping
     * the exception, so the cause stays available to callers.
     */
    override suspend fun getGiftHistory(page: Int): GiftsResult =
        try {
            val serverGifts = api.fetchHistory(page)
            GiftsResult.Data(
                gifts =
                    serverGifts.gifts.map {
                        GiftsResult.Data.Gift(
                            shareCreationDate = it.shareCreationDate,
                            shareExpirationDate = it.shareExpirationDate,
                            shareCode = it.shareCode,
                            isExpired = it.isExpired,
                            uri = it.uri,
                            url = it.url,
                            shareViews = it.shareViews,
                            headline = it.headline,
                            imageUrl = it.imageUrl,
                            imageName = it.imageName,
                            imageHeight = it.imageHeight,
                            imageWidth = it.imageWidth,
                        )
                    },
                remaining = serverGifts.remaining,
            )
        } catch (e: GiftHistoryFetchException) {
            GiftsResult.Error(e)
        }

    override suspend fun createShareLink(
        url: String,
        pageViewId: String?,
    ): ShareResult {
        // When featureGate.isConnected() is false, NoNetworkError is returned without calling the
        // api.
        if (!featureGate.isConnected()) {
            return ShareError.NoNetworkError
        }

        return try {
            val response = api.shareGift(
                GiftShareRequest(
                    url = url,
                    pageViewId = pageViewId,
                ),
            )
            // Fields are passed by position and response.url is copied as is. An empty link
            // therefore reaches GiftShareViewModel, which turns it into UnknownError.
            ShareResponse(
                response.url,
                response.code,
                response.share?.let {
                    ShareResponse.ShareContents(
                        nytUri = it.uri,
                        url = it.url,
                        creationDate = it.creationDate,
                        expirationDate = it.expirationDate,
                        regiID = it.regiID,
                    )
                },
                response.remainingShares,
            )
        } catch (e: GiftSharingException) {
            // The exception detail is dropped, so every GiftSharingException maps to the same
            // UnknownError.
            ShareError.UnknownError
        }
    }
}

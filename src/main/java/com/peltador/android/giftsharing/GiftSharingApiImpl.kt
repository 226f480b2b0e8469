/*
 * Implements GiftRepository over an ApolloClient: fetchHistory runs GiftHistoryQuery and maps the
 * record to the history payload, while shareGift runs GenerateGiftShareCodeMutation and maps the
 * new share code to a purchase model. Both turn missing data into exceptions instead of returning
 * null.
 */
package com.peltador.android.giftsharing

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.giftsharing.GiftHistoryResponse as OfferPayload
import com.peltador.android.giftsharing.GiftHistoryUtils.checkResponse
import com.peltador.android.giftsharing.GiftSharingMappers.toGiftSharingException
import com.peltador.android.giftsharing.GiftSharingMappers.toOfferPayload
import com.peltador.android.giftsharing.GiftSharingMappers.toPurchaseModel
import unnamed.GiftRepository
import unnamed.GiftShareRequest
import unnamed.PurchaseModel as PurchasedProduct
import unnamed.ShareCodeOptions

internal class GiftSharingApiImpl(private val apolloClient: ApolloClient) : GiftRepository {
    /**
     * checkResponse runs on the response first; if data, user or giftHistory is null, the call
     * throws GiftHistoryFetchException with its default cause.
     */
    override suspend fun fetchHistory(first: Int): OfferPayload = apolloClient.query(
            GiftHistoryQuery(first))
            .execute().let { checkResponse(it).data }
            ?.user?.giftHistory?.let { toOfferPayload(it) }
            ?: throw GiftHistoryFetchException()

    override suspend fun shareGift(request: GiftShareRequest): PurchasedProduct {
        // The entitlement ids are always sent as present options, never absent.
        val shareCodeOptions = ShareCodeOptions(Optional.Present(request.entitlementIds))
        val mutation = GenerateGiftShareCodeMutation(
                url = request.url,
                options = Optional.present(shareCodeOptions))
        val createShareCode = apolloClient.mutation(mutation).execute().data?.createShareCode
                ?: throw GiftSharingException("Null data")
        // A response without share code data carries the error instead
        val onShareCodeData = createShareCode.onShareCodeData
                ?: throw toGiftSharingException(createShareCode.onShareCodeError)
        return toPurchaseModel(onShareCodeData)
    }
}

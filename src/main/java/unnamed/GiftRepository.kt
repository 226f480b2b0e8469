package unnamed

import com.peltador.android.giftsharing.GiftHistoryFetchException
import com.peltador.android.giftsharing.GiftHistoryResponse
import com.peltador.android.giftsharing.GiftSharingException

/**
 * The gift-share back end: one page of the reader's gift history, and a new gift link. Failures
 * are thrown, as GiftHistoryFetchException and GiftSharingException.
 */
interface GiftRepository {
    @Throws(GiftHistoryFetchException::class)
    suspend fun fetchHistory(first: Int): GiftHistoryResponse

    @Throws(GiftSharingException::class)
    suspend fun shareGift(request: GiftShareRequest): PurchaseModel
}

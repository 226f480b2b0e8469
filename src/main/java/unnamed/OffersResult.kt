package unnamed

import com.peltador.android.growthui.common.models.config.OffersMessageType

/**
 * The offers of a product card: the store's offers with the kind of message they come under, or
 * none because the device is offline.
 */
sealed interface OffersResult {
    data class OffersMessageHolder(
        val items: ItemList<OfferItem>,
        val messageType: OffersMessageType,
    ) : OffersResult

    data object Offline : OffersResult
}

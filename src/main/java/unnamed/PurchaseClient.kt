package unnamed

import androidx.activity.ComponentActivity
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.subauth.core.freemonth.FreeMonthResult
import kotlinx.coroutines.flow.Flow

/**
 * The app's client of the store purchases: buying an offer, the events of purchases made in the
 * app, and the redemption of a free month.
 */
interface PurchaseClient {

    /** Buys [offer] through the store from [activity]; returns how the purchase ended. */
    suspend fun launchPurchase(activity: ComponentActivity, offer: OfferItem): GrowthUIPurchaseResult

    /** The subscription and purchase events, as they happen. */
    fun purchaseEvents(): Flow<SubauthEvent>

    /** Asks the service to grant the signed-in reader's free month; returns its answer. */
    suspend fun redeemFreeMonthSubscription(): FreeMonthResult
}

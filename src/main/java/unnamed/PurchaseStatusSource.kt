package unnamed

import com.peltador.android.eventtracker.state.AppStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Where the reader's store purchase stands, read from the subscription state: no purchase when
 * the reader is not subscribed, else linked or not to the account. [status] holds the last read;
 * [refresh] reads again while the app is in front.
 */
class PurchaseStatusSource(
    private val subscriptionState: SubscriptionState2,
    private val appStateObserver: AppStateObserver,
    private val scope: CoroutineScope,
) {
    private val mutableStatus = MutableStateFlow(currentStatus())

    val status: StateFlow<PurchaseStatus> = mutableStatus.asStateFlow()

    fun currentStatus(): PurchaseStatus = when {
        !subscriptionState.isSubscribed() -> PurchaseStatus.NoPurchase
        subscriptionState.isLinked() -> PurchaseStatus.Linked
        else -> PurchaseStatus.Unlinked
    }

    fun refresh() {
        scope.launch {
            if (appStateObserver.isForeground()) {
                mutableStatus.value = currentStatus()
            }
        }
    }
}

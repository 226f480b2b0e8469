/*
 * Loads the post-free-month offer through the repository and exposes one screen state built from
 * the repository data, connectivity, a retry flag and an initial-load flag. The init block starts
 * the first fetch. Until that fetch finishes, the state stays Loading; after that, buildState
 * chooses Content or a config-driven Fallback. Purchases are delegated to purchaseLauncher, and
 * its publicState is re-exposed unchanged.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DataConfigResult
import unnamed.DataConfigs
import com.peltador.android.utils.NetworkStatus
import unnamed.OfferItem
import unnamed.PostFreeMonthData
import androidx.appcompat.app.AppCompatActivity

class PostFreeMonthOfferViewModel constructor(
    private val repository: PostFreeMonthDataRepository,
    userAuthType: SharedFlow<DataConfigResult>,
    networkStatus: NetworkStatus,
    private val dispatcher: CoroutineDispatcher,
    private val purchaseLauncher: PurchaseLauncher,
) : ViewModel() {

    private val isRetrying = MutableStateFlow(false)
    /**
     * Starts true so the first state is Loading. Only fetchData's finally clears it, and nothing
     * sets it back to true, so later fetchData calls never show Loading.
     */
    private val isLoading = MutableStateFlow(true)
    val purchaseState = purchaseLauncher.publicState

    /**
     * True only when the config enables PostFreeMonthInterstitial and the result is not a stale
     * Cached one. For a non-Cached result the safe cast gives null, and null != true passes, so
     * only staleness of a Cached result hides the interstitial.
     */
    val interstitialVisible: StateFlow<Boolean> = userAuthType.map { dataConfig ->
        DataConfigs.isEnabled(dataConfig, DataConfigId.PostFreeMonthInterstitial) &&
            ((dataConfig as? DataConfigResult.Cached)?.isStale() != true)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    // Shows the loading state while the initial fetch or a retry is in progress.
    val state: StateFlow<PostFreeMonthState> = combine(
        this.repository.stateFlow,
        networkStatus.connectivity(),
        isRetrying,
        isLoading,
    ) { data: PostFreeMonthData?,
        isInternetConnected: Boolean,
        isUserTryingAgain: Boolean,
        isExternalLoading,
        ->
        if (isUserTryingAgain || isExternalLoading) {
            PostFreeMonthState.Loading
        } else {
            // Reached only when neither flag is set, so connectivity and data decide between
            // Fallback and Content.
            buildState(data, isInternetConnected)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PostFreeMonthState.Loading,
    )

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch(dispatcher) {
            try {
                repository.fetchPostFreeMonthData()
            } finally {
                // Runs in finally, so the screen leaves Loading even when the fetch throws or the
                // coroutine is cancelled.
                isLoading.value = false
            }
        }
    }

    fun startPurchase(activity: AppCompatActivity, offer: OfferItem) {
        purchaseLauncher.launch(viewModelScope, activity, offer)
    }

    fun restorePurchases() = purchaseLauncher.reset()

    fun onTryAgainClicked() {
        viewModelScope.launch(dispatcher) {
            isRetrying.value = true
            try {
                // Keeps Loading on screen for this 500 ms before the refetch begins.
                delay(500)
                repository.fetchPostFreeMonthData()
            } finally {
                // Cleared in finally, so a failed or cancelled retry cannot leave the screen stuck
                // on Loading.
                isRetrying.value = false
            }
        }
    }

    fun buildState(
        postFreeMonthData: PostFreeMonthData?,
        isInternetConnected: Boolean,
    ): PostFreeMonthState =
        if (!isInternetConnected || postFreeMonthData == null) {
            val config = repository.config
            // Maps config.badgeText to buttonText and config.termsText to footer.
            PostFreeMonthState.Fallback(
                title = config.title,
                subtitle = config.subtitle,
                buttonText = config.badgeText,
                footer = config.termsText,
            )
        } else {
            PostFreeMonthState.Content(postFreeMonthData)
        }
}

/*
 * Holds the main screen's message and tab state and refreshes remote data. At construction it
 * watches the feed store to set muting on the wrapper. refreshConfigs runs the feed, Abra and
 * sale-eligibility refreshes in order before updating the message queue. prepareNextMessage
 * collects the first message for a unit into currentMessage, and dismissing that message starts
 * the cycle again, but only while a feed tab route is selected.
 */
package com.peltador.android

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition
import com.peltador.android.growthui.eligibility.SaleEligibilityManager
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory
import com.peltador.android.libs.messagingarchitecture.core.firstMessageForUnit
import com.peltador.onsitemessaging.core.OMAFormalMessageProvider
import com.peltador.onsitemessaging.core.OMAIntegrationFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.RemoteConfig
import unnamed.Logger
import unnamed.MessageSuppression
import unnamed.ComScoreWrapper as PlaybackControls
import unnamed.SubauthClient
import unnamed.TooltipMediumMessageState
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver as ToolbarScroller
import unnamed.MessageState as UiMessage

@HiltViewModel
class MainViewModel @Inject constructor(
    private val feedStore: FeedStore,
    private val comScoreWrapper: PlaybackControls,
    private val remoteConfig: RemoteConfig,
    private val abraManager: AbraManager,
    private val messageStateFactory: MessageStateFactory,
    private val messageQueueUpdater: MessageQueueUpdater,
    private val subauthClient: SubauthClient,
    private val omaFormalMessageProvider: OMAFormalMessageProvider,
    private val omaIntegrationFactory: OMAIntegrationFactory,
    private val saleEligibilityManager: SaleEligibilityManager,
) : ViewModel() {

    val messages = MutableStateFlow<List<Message>>(emptyList())
    val currentMessage = mutableStateOf<UiMessage?>(null)

    /**
     * Starts as "topStories", one of the two feed routes, so messages can show before any tab is
     * chosen.
     */
    private val selectedTabRoute = MutableStateFlow<String>("topStories")
    val selectedTabRouteFlow = selectedTabRoute.asStateFlow()

    init {
        feedStore.observe()
            .onEach {
                // A missing marketing block or a missing flag yields true, so setMuted(true) is
                // the default.
                comScoreWrapper.setMuted(it.marketing?.disableComScore ?: true)
            }
            .catch {
                // After logging, the flow ends, so later feed updates no longer reach setMuted.
                Logger.logInfoWithArgs(it, "Unable to refresh LatestFeed")
            }
            .launchIn(viewModelScope)
    }

    fun observeMessage(unit: String): Flow<UiMessage?> {
        // The dismissSelf callback sends a dismissal back through onMessageDismissed with the same
        // unit, which may launch the next prepareNextMessage.
        return firstMessageForUnit(
            dismissSelf = { onMessageDismissed(unit) },
            unit = unit,
            messages = messages,
            messageStateFactory = messageStateFactory,
        )
    }

    /**
     * Only these two routes count; any other route stops messages from being shown or re-prepared.
     */
    private fun isFeedTabRoute(selectedTabRoute: String) =
        selectedTabRoute == "topStories"
                || selectedTabRoute == "ribbon"

    fun onMessageDismissed(unit: String) {
        if (isFeedTabRoute(selectedTabRoute.value)) {
            viewModelScope.launch {
                // A null scroller is passed here, so a top-arrow tooltip prepared after a
                // dismissal gets a null scrollObserver.
                prepareNextMessage(unit, null)
            }
        }
    }

    fun setSelectedTabRoute(newRoute: String) {
        this.selectedTabRoute.value = newRoute
    }

    fun selectTab(route: String) = setSelectedTabRoute(route)

    suspend fun prepareNextMessage(unit: String, toolbarScroller: ToolbarScroller?) {
        // Returns before collecting and leaves currentMessage unchanged.
        if (MessageSuppression.get().isActive()) return

        observeMessage(unit)
            .onCompletion {
                // Clears the shown message whenever collection ends, whether the flow completes,
                // fails or the calling coroutine is cancelled.
                currentMessage.value = null
            }.collect { uiMessage ->
                if (isFeedTabRoute(selectedTabRoute.value)) {
                    // Only top-arrow tooltips get the scroll observer assigned; other messages are
                    // left as they are.
                    if (uiMessage is TooltipMediumMessageState && uiMessage.arrowPosition == TooltipArrowPosition.TOP) {
                        uiMessage.scrollObserver = toolbarScroller
                    }
                    currentMessage.value = uiMessage
                }
            }
    }

    fun refreshConfigs() {
        // Each step has its own try, so a failure is logged and the next step still runs, which
        // keeps the message queue update last.
        viewModelScope.launch {
            // Force a network refresh of the latest feed.
            try {
                feedStore.refresh(true)
            } catch (e: Exception) {
                Logger.logInfoThrowable(e)
            }

            // Force an Abra refresh before the message queue update, regardless of the current refresh interval.
            try {
                abraManager.forceRefresh()
            } catch (t: Throwable) {
                Logger.logInfoWithArgs(
                    t,
                    "Abra refresh failed, continuing to message queue update",
                )
            }

            // Update the OMA sale eligibility before the message queue update
            try {
                // Because && short-circuits, a logged-out user skips the eligibility call and
                // setReady receives false.
                val isEligible = subauthClient.isLoggedIn() && saleEligibilityManager.isEligibleForIntroOffer()
                omaIntegrationFactory.setReady(isEligible)
            } catch (t: Throwable) {
                Logger.logInfoWithArgs(
                    t,
                    "Sale eligibility check failed, continuing to message queue update",
                )
            }

            if (MessageSuppression.get().isActive().not()) {
                // The provider is passed as a lambda, so fetchFormalOverrides is not invoked here;
                // it runs only if the updater calls it.
                messageQueueUpdater.updateMessageQueue(factoryProvider = { omaFormalMessageProvider.fetchFormalOverrides() })
            }
        }
        // This runs as soon as launch returns, so it does not wait for any of the launched steps
        // above.
        remoteConfig.refresh()
    }
}

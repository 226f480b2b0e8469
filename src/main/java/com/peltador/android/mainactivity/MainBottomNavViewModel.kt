package com.peltador.android.mainactivity

import com.peltador.android.designsystem.uicompose.composable.TemplateAvatar
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.subauth.core.api.setup.Subauth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.Logger
import unnamed.TabFragmentProxy
import unnamed.UpdatedTabs
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class MainBottomNavViewModel(
    private val feedStore: FeedStore,
    private val eCommClient: ECommClient,
    private val tabFragmentProxy: TabFragmentProxy,
    private val ioDispatcher: CoroutineDispatcher,
    subauth: Subauth,
    val featureFlagUtil: FeatureFlagUtil
) : ViewModel() {
    val tabs = tabFragmentProxy.allTabs()
    val tabsState = MutableStateFlow(tabFragmentProxy.currentTabs())

    // Avatar made from the first letter of the user's given name, if there is one
    val avatarFlow: Flow<TemplateAvatar?> = subauth.userDetailsProvider().userDataFlow().map { userData ->
        val value = userData?.givenName()
        // The blank check makes value[0] safe; a null or blank name gives no avatar.
        if (value?.isNotBlank() == true) TemplateAvatar.findByCharacter(value[0]) else null
    }

    fun fetchFeed() {
        this.viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    feedStore.fetchLatestFeed()
                }

                // Suspends until messages emits once, and only after the feed fetch succeeds;
                // failures in either step are logged, not rethrown.
                eCommClient.messages.first()

            } catch (e: Exception) {
                Logger.logVerboseMessage("Failed to fetch feed: $e")
            }
        }
    }

    // Reloads the tabs; the result tells whether they changed
    fun updateTabs(): UpdatedTabs {
        // Captured before any overwrite, so the result always carries the list as it was.
        val previousTabs = tabsState.value
        val updatedTabs = tabFragmentProxy.currentTabs()
        // Compares as sets plus size, so the same tabs in a new order count as unchanged: [A, B]
        // to [B, A] returns false and leaves tabsState alone.
        if (tabsState.value.containsAll(updatedTabs) && updatedTabs.size == tabsState.value.size) {
            return UpdatedTabs(previousTabs, updatedTabs, false)
        }
        tabsState.value = updatedTabs
        return UpdatedTabs(previousTabs, updatedTabs, true)
    }

}

package com.peltador.android.mainactivity

import com.peltador.android.designsystem.uicompose.composable.TemplateAvatar
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.subauth.core.api.setup.Subauth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.android.tabs.TabsFeature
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

    // The tab bar as MainBottomNavUi reads it: the shown tabs, each menu item's id its index.
    private val selectedTabState by lazy { MutableStateFlow(tabs().first()) }

    private val launchResultEvents = MutableSharedFlow<LaunchResult>(replay = 1)

    fun tabs(): List<Pair<String, TabsFeature>> = tabsState.value

    fun tabAt(itemId: Int): Pair<String, TabsFeature>? = tabs().getOrNull(itemId)

    fun itemIdOf(tab: Pair<String, TabsFeature>): Int = tabs().indexOf(tab)

    /** The tab shown; the first tab until another is selected. */
    fun selectedTab(): StateFlow<Pair<String, TabsFeature>> = selectedTabState.asStateFlow()

    /** Shows the tab of the menu item [itemId]; false for an id of no tab. */
    fun selectTab(itemId: Int): Boolean {
        val tab = tabAt(itemId) ?: return false
        selectedTabState.value = tab
        return true
    }

    fun launchResults(): Flow<LaunchResult> = launchResultEvents.asSharedFlow()

    /** Loads the latest feed once at launch; the result goes out through [launchResults]. */
    fun checkLaunch() {
        viewModelScope.launch {
            val result =
                try {
                    withContext(ioDispatcher) { feedStore.fetchLatestFeed() }
                    LaunchResult.Success
                } catch (e: Exception) {
                    Logger.logVerboseMessage("Launch check failed: $e")
                    LaunchResult.Failure(e)
                }
            launchResultEvents.emit(result)
        }
    }
}

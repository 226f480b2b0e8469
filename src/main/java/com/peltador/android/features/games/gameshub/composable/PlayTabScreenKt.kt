/*
 * Builds the Play tab screen in Compose. composePlayTabScreen resolves Hilt entry points and
 * remembers a PlayTabState. On first composition it marks the tab as seen, records analytics and
 * asks the view model to collect game details and reload data. Inside the uri handler and theme it
 * renders gameContent only once the view model's config is non-null, then draws the toolbar.
 * gameContent keys games by id, sends card clicks and impressions to the view model, relays tab
 * events to PlayTabState and may show a scroll prompt once scrollPercent reaches a remote
 * threshold.
 */
@file:JvmName("PlayTabScreenKt")

package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel

import com.peltador.android.deeplink.ProvideUriHandler
import unnamed.AppTheme
import com.peltador.android.features.games.gameshub.configuration.models.CardType
import unnamed.GameDetail as NytGameCard
import com.peltador.android.features.games.gameshub.playtab.NytPlayTabConfig
import com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel
import com.peltador.android.tabs.composable.MainTopAppBar
import com.peltador.android.tabs.composable.MainTopAppBarScope

import kotlinx.coroutines.flow.first

import dagger.hilt.android.EntryPointAccessors
import unnamed.ExperimentsEntryPoint
import unnamed.MainTabState
import unnamed.PageType
import unnamed.PlayTabEntryPoint
import unnamed.PlayTabExperiments
import unnamed.PlayTabState
import unnamed.R
import unnamed.ReferringSource
import unnamed.TextStyles
import unnamed.currentActivity
import unnamed.rememberPlayTabState
import unnamed.track

/**
 * Top bar title holding only the tab name, without the subtitle line that toolbar adds.
 */
internal val titleLambda: @Composable MainTopAppBarScope.() -> Unit = {
    Text(stringResource(R.string.games_hub_tab_name))
}

@Composable
private fun toolbar(viewModel: PlayTabViewModel, mainTabState: MainTabState, experiments: PlayTabExperiments?) {
    // The cast expects the subtitle flow to hold a String, and anything else throws
    // ClassCastException.
    val titleText = viewModel.subtitle.collectAsState().value as String
    // The actions slot draws nothing itself; it only calls onToolbarShown, which is skipped when
    // experiments is null.
    MainTopAppBar(
        mainTabState.scrollObserver,
        {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.games_hub_tab_name))
                // A blank or whitespace-only subtitle leaves just the tab name in the column.
                if (!titleText.isBlank()) {
                    Text(
                        titleText,
                        Modifier.padding(top = 8.dp, bottom = 4.dp),
                        style = TextStyles.current.toolbarSubtitle
                    )
                }
            }
        },
        Modifier.height(64.dp),
        actions = {
            experiments?.onToolbarShown()
        }
    )
}

@Composable
private fun gameContent(
    config: NytPlayTabConfig,
    entryPoint: PlayTabEntryPoint,
    playTabState: PlayTabState,
    mainTabState: MainTabState,
    viewModel: PlayTabViewModel
) {
    // The cast gives access to supportFragmentManager for the prompt and throws if the current
    // activity is not a FragmentActivity.
    val activity = currentActivity() as FragmentActivity
    val uriHandler = LocalUriHandler.current
    val playTabSections = config.layout.sections

    if (entryPoint.featureFlags().isScrollPromptEnabled()) {
        // Shows the prompt once the list has been scrolled far enough.
        LaunchedEffect(Unit) {
            // snapshotFlow re-reads the list state on each change, and first suspends until the
            // threshold is met, so the prompt shows at most once per time this effect starts.
            snapshotFlow {
                scrollPercent(playTabState.listState, playTabSections.size) >=
                    entryPoint.remoteConfig().scrollPromptThreshold()
            }.first { it }
            val supportFragmentManager = activity.supportFragmentManager
            entryPoint.scrollPrompt().show(supportFragmentManager)
        }
    }
    // Collects tab events for as long as gameContent stays in composition, and is cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        mainTabState.tabEvents.collect { event ->
            playTabState.handleTabEvent(event)
        }
    }
    // With duplicate ids, associateBy keeps the last game for that id.
    val result = config.games.associateBy { it.id }

    val sections = config.layout.sections
    val arrangement = viewModel.contentState.collectAsState().value
    val showShimmer = viewModel.isLoading.collectAsState().value as Boolean

    // Both reload callbacks call reloadGamesData. The click callback sends the interaction event
    // before opening the game URL.
    PlayTabContent(
        playTabState, config, result,
        sections, arrangement, { game: NytGameCard, type: CardType ->
            viewModel.sendInteractionEvent(game, type)
            uriHandler.openUri(game.url)
        }, { viewModel.reloadGamesData() }, { viewModel.reloadGamesData() }, { game: NytGameCard, type: CardType ->
            viewModel.sendImpressionEvent(game, type)
        }, showShimmer
    )
}

@Composable
fun composePlayTabScreen(mainTabState: MainTabState, viewModel: PlayTabViewModel = hiltViewModel()) {
    val activity = currentActivity()
    // Only the lookup is remembered. A null activity makes !! throw, which is caught like any
    // lookup failure and becomes null, and the elvis then throws IllegalStateException.
    val entryPoint = remember {
        try {
            EntryPointAccessors.fromActivity(activity!!, PlayTabEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    } ?: throw IllegalStateException("Should not be possible.")

    val applicationContext = LocalContext.current.applicationContext
    // A failed lookup is tolerated here: experiments stays null and the toolbar skips its
    // callback.
    val experimentsEntryPoint = remember {
        try {
            EntryPointAccessors.fromApplication(applicationContext, ExperimentsEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val experiments = experimentsEntryPoint?.experiments()
    val context = LocalContext.current
    // Read on every recomposition; a missing activity or intent leaves it null, so no page event
    // is sent.
    val referringSource = currentActivity()?.intent?.let { ReferringSource.fromIntent(it) }

    val playTabState = rememberPlayTabState(
        viewModel.isLoading.collectAsState().value as Boolean,
        mainTabState.scrollObserver
    )
    // Runs once per entry into composition, in this order: clear the new flag, set analytics,
    // track the page, send the referral event, then start collecting details and reloading.
    LaunchedEffect(Unit) {
        entryPoint.playTabPreferencesStore().isNew(false)
        entryPoint.analytics().setPageName("Play Tab")
        entryPoint.pageTracker().track(PageType.Tab(mainTabState.selectedTab().tab().analyticsName()))
        referringSource?.let { viewModel.sendPageEvent(it) }
        // The game details bring the progress and the subscription with them.
        viewModel.collectGameDetails()
        viewModel.reloadGamesData()
    }

    ProvideUriHandler {
        AppTheme {
            val value = viewModel.playTabConfig.collectAsState().value
            // Until a config arrives, only the toolbar is drawn.
            if (value != null) {
                gameContent(value, entryPoint, playTabState, mainTabState, viewModel)
            }
            toolbar(viewModel, mainTabState, experiments)
        }
    }
}

// Percentage of the list scrolled past, based on the first visible item.
private fun scrollPercent(
    lazyState: LazyListState,
    gridRows: Int
): Int {
    // Example: with first visible index 3, 10 rows and 4 visible items, 3 / 6 * 100 gives 50. If
    // every row is visible, the divisor is 0. Float division then yields Infinity, which toInt
    // turns into Int.MAX_VALUE, or NaN, which becomes 0.
    return (lazyState.firstVisibleItemIndex.toFloat()
            / (gridRows - lazyState.layoutInfo.visibleItemsInfo.size)
            * 100f)
        .toInt()
}

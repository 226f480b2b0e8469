/*
 * Shows a full-screen video feed tab. The main composable sets up the window with a black
 * navigation bar, light bar icons and the keep-screen-on flag, and forwards lifecycle events and
 * every feed callback to WatchTabViewModel as FeedAction or ViewIntent messages. On dispose it
 * undoes those window changes and releases the player pool. The view model's uiStateFlow decides
 * whether error, loading or feed content is drawn and which snackbar shows. A second overload gets
 * the feed flow and player pool from the view model, scrolls back to the top on each emission of a
 * reselect flow, then calls the first.
 */
package com.peltador.android.watch

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.peltador.android.R
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.watch.interaction.gestures.TapScreenArea
import com.peltador.android.watch.ui.component.OfflineErrorHeader
import com.peltador.android.watch.ui.component.alertErrorMessage
import com.peltador.android.watch.ui.component.circularProgress
import com.peltador.android.watch.ui.component.videoFeed
import com.peltador.android.watch.ui.state.FeedAction
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.FeedUiItemType as FeedUiItem
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.EventReporter
import unnamed.FeedItemEventListener
import unnamed.LocalSnackbarUtil
import unnamed.ShareSheetState
import unnamed.VideoPlayerPool
import unnamed.ViewIntent
import unnamed.WatchTabEntryPoint
import unnamed.currentComponentActivity

/**
 * The keepScreenOn parameter is only handed on to videoFeed; the window's keep-screen-on flag here
 * follows state.isLoggedIn instead.
 */
@Composable
fun WatchTabContent(
    feedFlow: Flow<List<FeedUiItem>>,
    listState: LazyListState,
    playerPool: VideoPlayerPool,
    keepScreenOn: Boolean = false,
    modifier: Modifier = Modifier,
    viewModel: WatchTabViewModel = hiltViewModel(),
) {
    // Every new ui state recomposes this function, so the reads of state below always see the
    // latest snapshot.
    val state by viewModel.uiStateFlow.collectAsState()
    val shareSheetState = rememberShareSheetState()
    val componentActivity = currentComponentActivity()
    // The entry point is not available in every host activity
    val entryPoint = remember {
        // Any exception from the lookup yields null, and remember keeps that null for this
        // composition, so the lookup is not retried.
        try {
            EntryPointAccessors.fromActivity(componentActivity, WatchTabEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val saveHandler = remember(entryPoint) {
        // Null both when there is no entry point and when saveHandler() throws; a null handler
        // sends save taps to the error snackbar branch below.
        runCatching { entryPoint?.saveHandler() }.getOrNull()
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null when the host context is not an Activity, in which case every window change and
    // keep-screen-on call is skipped.
    val context = LocalContext.current as? Activity
    val snackbar = LocalSnackbarUtil.current
    // Holds dismiss function of the snackbar currently shown
    var dismisser by remember { mutableStateOf<(() -> Unit)?>(null) }
    // Null when the host is not a FragmentActivity; it is only passed along with the Dispose
    // intent.
    val fragmentManager: FragmentManager? =
        (currentComponentActivity() as? FragmentActivity)?.supportFragmentManager

    // Handle window setup and cleanup
    DisposableEffect(Unit) {
        // Capture original system bar colors and appearance so they can be restored on dispose
        var originalNavBarColor: Int? = null
        var originalNavBarDividerColor: Int? = null
        // These locals are captured by onDispose and stay null when there is no window, so each
        // restore step below is then skipped.
        var restoredStatusBarAppearanceLight: Boolean? = null
        var restoredNavBarAppearanceLight: Boolean? = null
        var restoredSystemBarsCompat: WindowInsetsControllerCompat? = null
        val window = context?.window
        if (window != null) {
            originalNavBarColor = window.navigationBarColor
            window.navigationBarColor = Color.Black.toArgb()

            originalNavBarDividerColor = window.navigationBarDividerColor
            window.navigationBarDividerColor = Color.Black.toArgb()

            // Set keep screen on early if user is already logged in
            val isLoggedIn = state.isLoggedIn
            // state here is the value at first composition; later isLoggedIn changes are applied
            // by the LaunchedEffect below.
            setKeepScreenOn(context, isLoggedIn)

            // Previous appearance flags are saved before being forced to false, which gives light
            // icons suited to the black bars.
            val systemBarsCompat = WindowCompat.getInsetsController(window, window.decorView)
            restoredSystemBarsCompat = systemBarsCompat
            restoredStatusBarAppearanceLight = systemBarsCompat.isAppearanceLightStatusBars
            systemBarsCompat.isAppearanceLightStatusBars = false
            restoredNavBarAppearanceLight = systemBarsCompat.isAppearanceLightNavigationBars
            systemBarsCompat.isAppearanceLightNavigationBars = false
        }

        // Observe lifecycle events
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // Only these four events become intents; ON_CREATE, ON_DESTROY and ON_ANY are
                // ignored.
                Lifecycle.Event.ON_START -> viewModel.sendViewIntent(ViewIntent.Start)
                Lifecycle.Event.ON_RESUME -> viewModel.sendViewIntent(ViewIntent.Resume)
                Lifecycle.Event.ON_PAUSE -> viewModel.sendViewIntent(ViewIntent.Pause)
                Lifecycle.Event.ON_STOP -> viewModel.sendViewIntent(ViewIntent.Stop)
                else -> {}
            }
        }
        // A lifecycle already started or resumed replays ON_START and ON_RESUME to a new observer,
        // so the view model gets them right away.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Dispose is sent before the observer is removed and before the pool is released, so the
        // view model still has the fragment manager and players while it tears down.
        onDispose {
            // Send intent to dispose ViewModel with fragment manager
            viewModel.sendViewIntent(ViewIntent.Dispose(fragmentManager))

            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            // The keep-screen-on flag is cleared whatever its state was before this composable set
            // it.
            window?.let { w ->
                // Clear keep screen on flag
                w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Restore navigation bar colors
                originalNavBarColor?.let { w.navigationBarColor = it }
                originalNavBarDividerColor?.let { w.navigationBarDividerColor = it }
            }

            // Restore status bar appearance
            restoredStatusBarAppearanceLight?.let { light ->
                restoredSystemBarsCompat?.isAppearanceLightStatusBars = light
            }

            // Restore navbar content appearance
            restoredNavBarAppearanceLight?.let {
                light -> restoredSystemBarsCompat?.isAppearanceLightNavigationBars = light
            }

            // Released last, after the window is restored; this composable does not use the pool
            // again after this point.
            playerPool.release()
        }
    }

    // Keep screen on in sync with state
    LaunchedEffect(state.isLoggedIn) {
        // Runs at first composition and again on each isLoggedIn change; a change from false to
        // true adds the flag, and one from true to false clears it.
        val isLoggedIn = state.isLoggedIn
        setKeepScreenOn(context, isLoggedIn)
    }

    // Show or dismiss snackbars based on error and connectivity state
    LaunchedEffect(state.isOnline, state.hasRetryableError) {
        // A retryable error takes precedence over being offline: offline with an error shows only
        // the retry snackbar, and after a refresh succeeds while still offline, the offline
        // snackbar replaces it.
        if (state.hasRetryableError) {
            dismisser?.invoke()
            dismisser = snackbar.showRetry { viewModel.sendIntent(FeedAction.RefreshFeed) }
        } else if (!state.isOnline) {
            // The snackbar already shown is dismissed before the dismisser is replaced.
            dismisser?.invoke()
            dismisser = snackbar.showOffline()
        } else if (state.isOnline) {
            // Online with no retryable error, the current snackbar is dismissed and no new one is
            // shown.
            dismisser?.invoke()
        }
    }

    // Main content based on loading and error states
    when {
        // Error wins over loading, and loading shows only with an empty list, so a reload with
        // videos already present keeps the feed on screen.
        state.isError -> {
            ErrorState(state.isOnline, modifier)
        }
        state.isLoading && state.videoList.isEmpty() -> {
            LoadingState(modifier)
        }

        else -> {
            // The Box fills the screen itself; the caller's modifier goes to videoFeed, and the
            // overlay drawn after it sits on top.
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Video feed content
                videoFeed(
                    feedFlow,
                    viewModel.screenEventFlow,
                    listState,
                    { viewModel.videoStateFor(it) },
                    state.videoList,
                    state.isOnline,
                    state.isRefreshing,
                    shareSheetState,
                    { item -> viewModel.sendIntent(FeedAction.VideoSelected(item)) },
                    state.savedUris,
                    { index, item -> viewModel.sendIntent(FeedAction.VideoFocused(index, item)) },
                    { asset, isSaved ->
                        if (saveHandler == null) {
                            // Without a handler nothing is saved: the message matches the
                            // attempted action (unsave_error when already saved), and the
                            // unchanged isSaved is reported back.
                            snackbar.showMessage(if (isSaved) R.string.unsave_error else R.string.save_error)
                            viewModel.sendIntent(FeedAction.SaveStateChanged(asset.uri, isSaved))
                        } else if (isSaved) {
                            // An already saved asset is unsaved; the view model gets whatever
                            // saved value the handler's callback reports.
                            saveHandler.unsave(asset = asset, saveOrigin = SaveOrigin.WATCH_TAB) { saved ->
                                viewModel.sendIntent(FeedAction.SaveStateChanged(asset.uri, saved))
                            }
                        } else {
                            saveHandler.save(asset = asset, saveOrigin = SaveOrigin.WATCH_TAB) { saved ->
                                viewModel.sendIntent(FeedAction.SaveStateChanged(asset.uri, saved))
                            }
                        }
                    },
                    state.isMuted,
                    viewModel.shouldAutoPlay,
                    { visible, index, type ->
                        viewModel.sendIntent(FeedAction.VisibilityChanged(index, type, visible))
                    },
                    { index, type -> viewModel.sendViewIntent(ViewIntent.ItemSettled(index, type)) },
                    { index, type -> viewModel.sendIntent(FeedAction.ItemVisible(index, type)) },
                    { index, item, area ->
                        when (area) {
                            // START reports false and END reports true as the last SideTapped
                            // argument; any other area is ignored.
                            TapScreenArea.START -> viewModel.sendIntent(FeedAction.SideTapped(index, item, false))
                            TapScreenArea.END -> viewModel.sendIntent(FeedAction.SideTapped(index, item, true))
                            else -> {}
                        }
                    },
                    { index, item -> viewModel.sendIntent(FeedAction.VideoCompleted(index, item)) },
                    { index, item, position ->
                        viewModel.sendIntent(FeedAction.PositionChanged(index, item, position))
                    },
                    { index, item, progress ->
                        viewModel.sendIntent(FeedAction.ProgressChanged(index, item, progress))
                    },
                    { viewModel.sendIntent(FeedAction.EndOfFeedReached) },
                    { index, action, item, activity ->
                        viewModel.sendIntent(FeedAction.ActionClicked(index, activity, item, action))
                    },
                    { scrolling, index ->
                        if (scrolling) {
                            // Scrolling start carries no index; the index is sent only with
                            // ScrollStopped.
                            viewModel.sendViewIntent(ViewIntent.ScrollStarted)
                        } else {
                            viewModel.sendViewIntent(ViewIntent.ScrollStopped(index))
                        }
                    },
                    object : FeedItemEventListener {
                        // Each listener event is forwarded as the ViewIntent of the same name,
                        // carrying the item type unchanged.
                        override fun onItemViewed(type: FeedUiItemType) {
                            viewModel.sendViewIntent(ViewIntent.ItemViewed(type))
                        }

                        override fun onItemClicked(type: FeedUiItemType) {
                            viewModel.sendViewIntent(ViewIntent.ItemClicked(type))
                        }

                        override fun onItemExpanded(type: FeedUiItemType) {
                            viewModel.sendViewIntent(ViewIntent.ItemExpanded(type))
                        }

                        override fun onItemShared(type: FeedUiItemType) {
                            viewModel.sendViewIntent(ViewIntent.ItemShared(type))
                        }

                        override fun onItemHidden(type: FeedUiItemType) {
                            viewModel.sendViewIntent(ViewIntent.ItemHidden(type))
                        }
                    },
                    playerPool,
                    keepScreenOn,
                    modifier,
                )

                // Status bar overlay
                StatusBarOverlay()
            }
        }
    }
}

/**
 * The tab's content as its factory shows it: the view model's feed in [state], back at its first
 * video each time the tab is reselected ([scrollStateFlow]), when [eventTracking] reports the tab
 * again; the screen stays on while videos play by themselves ([isAutoPlayEnabled]).
 */
@Composable
fun WatchTabContent(
    scrollStateFlow: Flow<Any?>,
    state: LazyListState,
    eventTracking: EventReporter,
    isAutoPlayEnabled: Boolean,
    modifier: Modifier = Modifier,
    viewModel: WatchTabViewModel = hiltViewModel(),
) {
    // Emitted values are ignored. animateScrollToItem suspends until the scroll ends, so
    // reportEvents runs afterwards; an emission during the animation waits, and a cancelled scroll
    // skips the report.
    LaunchedEffect(scrollStateFlow, state) {
        scrollStateFlow.collect {
            state.animateScrollToItem(0)
            eventTracking.reportEvents()
        }
    }
    // Remembered per view model so that recomposition does not hand videoFeed a new flow instance
    // each time.
    val feedFlow = remember(viewModel) { viewModel.uiStateFlow.map { it.videoList } }
    WatchTabContent(
        feedFlow = feedFlow,
        listState = state,
        playerPool = viewModel.playerPool,
        keepScreenOn = isAutoPlayEnabled,
        modifier = modifier,
        viewModel = viewModel,
    )
}

/**
 * Black full-screen error view, with the offline header at the top only when isOnline is false.
 */
@Composable
private fun ErrorState(isOnline: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        if (!isOnline) {
            OfflineErrorHeader(Modifier.align(Alignment.TopCenter))
        }
        alertErrorMessage(Modifier.align(Alignment.Center))
    }
}

@Composable
private fun LoadingState(modifier: Modifier = Modifier, color: Color = Color.Black) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        circularProgress()
    }
}

@Composable
private fun StatusBarOverlay() {
    // Its height is the status bar's top inset, so it is zero when there is none; the gradient
    // fades from 40% black to transparent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.4f), Color.Transparent))),
    )
}

/**
 * A null activity or window makes this a no-op.
 */
private fun setKeepScreenOn(activity: Activity?, keepOn: Boolean) {
    activity?.window?.let { w ->
        if (keepOn) {
            w.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

/**
 * The saver keeps only the item, and a null item is not saved; on restore the current sheetState
 * is used, and a new item key discards saved state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberShareSheetState(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    item: FeedUiItemType.VideoFeedUiItem? = null
): ShareSheetState {
    // Only the shared item is saved; the sheet state is supplied again on restore
    return rememberSaveable(
        item,
        saver = Saver<ShareSheetState, FeedUiItemType.VideoFeedUiItem>(
            save = { it.item },
            restore = { ShareSheetState(sheetState, it) },
        ),
    ) {
        ShareSheetState(sheetState, item)
    }
}

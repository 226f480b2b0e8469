/*
 * Drives the configure screen of one large widget, from binding its id to a final navigation
 * event. bindAppWidgetId must come first: it loads the saved keys into the state, and startWarmup
 * refuses to run without a bound id. The warmup runs on IO and loads headlines, game options and
 * audio show options at the same time. It redraws the widget once headlines are in, then publishes
 * the options and clears cacheWarmupInProgress, which until then blocks saving. Saving checks each
 * key against the offered options and stores both keys. It then requests fresh content, redraws
 * the widget and sends FinishedOk.
 */
package com.peltador.android.widget.config

import com.peltador.android.widget.domain.model.WidgetAudioShowOption
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import android.app.Application
import android.appwidget.AppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.data.collectCachedPayloadOrTimeout
import com.peltador.android.widget.data.source.WidgetGameSource
import com.peltador.android.widget.data.source.WidgetPodcastSource
import com.peltador.android.widget.domain.WidgetConfigStore
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.WidgetEvent
import com.peltador.android.widget.ui.WidgetViewModel
import com.peltador.android.widget.ui.large.LargeWidget
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.peltador.android.utils.NetworkStatus
import unnamed.NullLogger

/**
 * Turns shortcut items into audio show choices. Items with a null or blank showUri are dropped,
 * and a blank label falls back to the showUri. Only the first item per showUri is kept, so
 * [A(label "", uri u), B(uri u)] gives one option named u.
 */
private fun List<WidgetShortcutItem>.toAudioShowOptions(): List<WidgetAudioShowOption> {
    return mapNotNull { item ->
        val showUri = item.showUri?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        WidgetAudioShowOption(
            showName = item.label.ifBlank { showUri },
            showUri = showUri,
        )
    }.distinctBy { it.showUri }
}

class LargeWidgetConfigureViewModel(
    private val application: Application,
    private val configStore: WidgetConfigStore,
    private val widgetHeadlines: WidgetHeadlinesCache,
    private val widgetGameShortcuts: WidgetGameShortcutsCache,
    private val widgetPodcastShortcuts: WidgetPodcastShortcutsCache,
    private val gameSource: WidgetGameSource,
    private val podcastSource: WidgetPodcastSource,
    private val glanceWidgetViewModel: WidgetViewModel,
    private val networkStatus: NetworkStatus,
) : ViewModel() {
    private val _uiState = MutableStateFlow<LargeWidgetConfigureUiState>(LargeWidgetConfigureUiState())
    val uiState: StateFlow<LargeWidgetConfigureUiState> = _uiState.asStateFlow()
    /**
     * Buffered, so a navigation event sent before the screen collects is kept; receiveAsFlow hands
     * each event to a single collector.
     */
    private val _navigation = Channel<LargeWidgetConfigureNavigation>(capacity = Channel.BUFFERED)
    val navigation: Flow<LargeWidgetConfigureNavigation> = _navigation.receiveAsFlow()
    /**
     * Set by startWarmup, so repeated calls start only one warmup per ViewModel.
     */
    private val warmupStarted = AtomicBoolean(false)
    private var boundAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * Binding the same id again does nothing, so the saved keys are loaded into the state only on
     * the first call. An invalid id throws IllegalArgumentException, and a different id throws
     * IllegalStateException.
     */
    fun bindAppWidgetId(appWidgetId: Int) {
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            throw IllegalArgumentException("bindAppWidgetId: invalid appWidgetId")
        } else if (boundAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            boundAppWidgetId = appWidgetId
            _uiState.update {
                it.copy(
                    selectedGameKey = configStore.getGameShortcut(appWidgetId),
                    selectedAudioKey = configStore.getAudioShortcut(appWidgetId),
                )
            }
        } else if (boundAppWidgetId != appWidgetId) {
            error("bindAppWidgetId: id mismatch")
        }
    }

    /**
     * Requires a bound id and throws IllegalStateException otherwise; the compare-and-set lets
     * only the first call launch the warmup on the IO dispatcher.
     */
    fun startWarmup() {
        if (boundAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            error("startWarmup: call bindAppWidgetId first")
        } else if (!warmupStarted.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            runCacheWarmup()
        }
    }

    fun onSaveClicked() {
        // The snapshot fixes the options and keys used below, so selections made after the click
        // do not change what is saved.
        val snap = uiState.value
        // Clicks are ignored while offline or until the warmup has published the options, because
        // the key checks below need those options.
        if (snap.offlineLocked || snap.cacheWarmupInProgress) {
            return
        } else if (boundAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            viewModelScope.launch {
                _navigation.send(LargeWidgetConfigureNavigation.FinishedInvalid)
            }
            return
        }
        viewModelScope.launch {
            val wid = boundAppWidgetId
            // Without provider info for the id there is no widget to configure, so the screen
            // finishes as invalid.
            val info = AppWidgetManager.getInstance(application).getAppWidgetInfo(wid)
            if (info == null) {
                _navigation.send(LargeWidgetConfigureNavigation.FinishedInvalid)
                return@launch
            }
            // Fall back to the default keys when the selection is no longer offered.
            val validGames = snap.gameOptions.mapNotNull { it.gameId }.toSet()
            // Example: selectedGameKey "g7" with gameOptions holding only g2 and g5 saves
            // "random"; "random" itself is always kept.
            val gameOut = when (val k = snap.selectedGameKey) {
                "random" -> k
                in validGames -> k
                else -> "random"
            }
            val validAudio = snap.showOptions.map { it.showUri }.toSet()
            // Same rule for audio: a key that is neither "most_recent" nor the showUri of an
            // offered show is saved as "most_recent".
            val audioOut = when (val k = snap.selectedAudioKey) {
                "most_recent" -> k
                in validAudio -> k
                else -> "most_recent"
            }
            _uiState.update { s -> s.copy(saveInProgress = true) }
            try {
                // Both keys are written before the load is dispatched, so content built for this
                // id from the config store reads the new selection.
                configStore.setGameShortcut(wid, gameOut)
                configStore.setAudioShortcut(wid, audioOut)
                glanceWidgetViewModel.dispatch(
                    WidgetEvent.Load(
                        appWidgetId = wid,
                        request = WidgetContentRequest.Large(wid),
                    )
                )
                LargeWidget().update(
                    application,
                    GlanceAppWidgetManager(application).getGlanceIdBy(wid),
                )
                // Sent only when every step above returned. If one throws, no navigation event is
                // sent, and the finally block still clears saveInProgress.
                _navigation.send(LargeWidgetConfigureNavigation.FinishedOk)
            } finally {
                _uiState.update { s -> s.copy(saveInProgress = false) }
            }
        }
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            _navigation.send(LargeWidgetConfigureNavigation.FinishedCanceled)
        }
    }

    fun onOfflineDialogDismissed() {
        _uiState.update { it.copy(showOfflineDialog = false) }
    }

    /**
     * Keys are not checked here; onSaveClicked replaces any key that is not among the offered
     * options.
     */
    fun onGameKeySelected(key: String) {
        if (uiState.value.offlineLocked) {
            return
        }
        _uiState.update { it.copy(selectedGameKey = key) }
    }

    fun onAudioKeySelected(key: String) {
        if (uiState.value.offlineLocked) {
            return
        }
        _uiState.update { it.copy(selectedAudioKey = key) }
    }

    private suspend fun runCacheWarmup() {
        // Connectivity is read once, at the start. Nothing in this class clears offlineLocked
        // later, so an offline start keeps selection and saving blocked for this ViewModel.
        val online = networkStatus.isOnline()
        val offlineAtFlow = !online
        if (offlineAtFlow) {
            _uiState.update {
                it.copy(
                    showsLoadError = false,
                    offlineLocked = true,
                    showOfflineDialog = true,
                )
            }
        }
        // The three loads run at the same time; if one throws, coroutineScope cancels the others
        // and rethrows.
        coroutineScope {
            val headlinesWarmup = async { warmupHeadlinesFromDisk() }
            val gamesDeferred = async { loadGameShortcutOptionsForConfigure() }
            val showsDeferred = async { loadAudioShowOptionsForConfigure() }
            headlinesWarmup.await()
            // The widget is redrawn as soon as headlines are warmed, without waiting for the
            // option loads.
            maybeRefreshLargeWidgetAfterHeadlineWarmup()
            val games = gamesDeferred.await()
            val shows = showsDeferred.await()
            applyConfigureWarmupResult(games, shows, offlineAtFlow)
        }
    }

    private fun applyConfigureWarmupResult(
        games: List<WidgetShortcutItem>,
        shows: List<WidgetAudioShowOption>,
        offline: Boolean,
    ) {
        // Ends the warmup in one state update: the option lists are replaced and
        // cacheWarmupInProgress is cleared, which enables saving. showsLoadError is raised only
        // online with zero shows; offline with zero shows leaves it false, and the offline dialog
        // is shown instead.
        _uiState.update { snap ->
            snap.copy(
                cacheWarmupInProgress = false,
                gameOptions = games,
                showOptions = shows,
                showsLoadError = !offline && shows.isEmpty(),
            )
        }
    }

    /**
     * Prefers the live show list, where a failed Result or a thrown exception counts as empty.
     * Only then are the cached podcast shortcuts converted with toAudioShowOptions.
     */
    private suspend fun loadAudioShowOptionsForConfigure(): List<WidgetAudioShowOption> {
        val shows = runCatching {
            podcastSource.getShowsForWidget().getOrDefault(emptyList())
        }.getOrDefault(emptyList())
        if (shows.isNotEmpty()) return shows
        // Live source had nothing; use the cached podcast shortcuts instead.
        val snapshot = widgetPodcastShortcuts.load(ParallelDownloadStrategy.GET, null, NullLogger())
            .collectCachedPayloadOrTimeout()
        return snapshot.orEmpty().toAudioShowOptions()
    }

    /**
     * Uses the opposite order to the audio shows: cached game shortcuts first, live options only
     * when the cache yields none. Both drop items with a null or blank gameId, since onSaveClicked
     * matches selections by gameId.
     */
    private suspend fun loadGameShortcutOptionsForConfigure(): List<WidgetShortcutItem> {
        val cached = runCatching {
            widgetGameShortcuts.load(ParallelDownloadStrategy.GET, null, NullLogger())
                .collectCachedPayloadOrTimeout().orEmpty()
        }.getOrDefault(emptyList())
            .filter { !it.gameId.isNullOrBlank() }
        if (cached.isNotEmpty()) return cached
        val live = runCatching { gameSource.getActiveGameShortcutOptions().getOrDefault(emptyList()) }
            .getOrDefault(emptyList())
        return live.filter { !it.gameId.isNullOrBlank() }
    }

    /**
     * Returns early for an unbound id; any failure of the redraw is swallowed, so it cannot stop
     * the warmup.
     */
    private suspend fun maybeRefreshLargeWidgetAfterHeadlineWarmup() {
        val wid = boundAppWidgetId
        if (wid == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return
        }
        runCatching {
            LargeWidget().update(
                application,
                GlanceAppWidgetManager(application).getGlanceIdBy(wid),
            )
        }
    }

    /**
     * Seeds the headline cache load with the list from the disk copy and collects the flow to its
     * end; the collected value itself is not used.
     */
    private suspend fun warmupHeadlinesFromDisk() {
        val disk = widgetHeadlines.peekDiskCache()
        widgetHeadlines.load(ParallelDownloadStrategy.GET, disk?.first, NullLogger(), false)
            .collectCachedPayloadOrTimeout()
    }
}

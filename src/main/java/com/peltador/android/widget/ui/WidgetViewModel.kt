/*
 * Keeps one UI state per app widget id in a single StateFlow map and runs every state change for
 * an id under that id's Mutex, so loads, clears, loading states and epoch bumps for one widget
 * never interleave. Load and refresh events both go to loadInternal. It records the request,
 * applies the reducer's start state, then either reuses the prior headlines (when a suppression
 * flag was set) or calls the use case on the io dispatcher. It then maps the Result to Content or
 * Error, keeping the render epoch. The suppression and display-only sets are one-shot flags that
 * are cleared by remove.
 */
package com.peltador.android.widget.ui

import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.domain.model.WidgetTopRow
import com.peltador.android.widget.domain.useCase.LoadWidgetContentUseCase

import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import unnamed.Logger

/**
 * Per-widget normalized UI stream. [LoadWidgetContentUseCase] always returns [Result]; load failures emit
 * [WidgetUiState.Error] after [resolveErrorTopRow], not from exceptional flow.
 */
class WidgetViewModel(

    private val loadContent: LoadWidgetContentUseCase,
    private val io: CoroutineDispatcher,
) {
    /**
     * The whole map is replaced on each update, so collectors always receive immutable snapshots.
     */
    private val _state = MutableStateFlow<Map<Int, WidgetUiState>>(emptyMap())
    val state: StateFlow<Map<Int, WidgetUiState>> = _state.asStateFlow()

    /**
     * Inside this class only the presence of a key is read: loadOrRefresh uses it to choose
     * between Refresh and Load.
     */
    private val lastRequest = ConcurrentHashMap<Int, WidgetContentRequest>()
    private val mutexFor = ConcurrentHashMap<Int, Mutex>()

    private val appearanceDataLoadSuppression: MutableSet<Int> =
        Collections.newSetFromMap(ConcurrentHashMap<Int, Boolean>())

    private val displayOnlyPassIds: MutableSet<Int> =
        Collections.newSetFromMap(ConcurrentHashMap<Int, Boolean>())

    /**
     * When two callers race, putIfAbsent gives both the same Mutex, and the losing caller's new
     * instance is discarded.
     */
    private fun mutex(id: Int): Mutex =
        mutexFor[id] ?: Mutex().let { created -> mutexFor.putIfAbsent(id, created) ?: created }

    suspend fun dispatch(intent: WidgetEvent) {
        when (intent) {
            is WidgetEvent.Load -> loadInternal(
                appWidgetId = intent.appWidgetId,
                request = intent.request,
                transitionEvent = intent,
            )

            is WidgetEvent.Refresh -> loadInternal(
                appWidgetId = intent.appWidgetId,
                request = intent.request,
                transitionEvent = intent,
            )
        }
    }

    suspend fun loadOrRefresh(
        appWidgetId: Int,
        request: WidgetContentRequest,
    ) {
        // The first call for an id, whether after construction or after clearWidget, sends Load;
        // later calls send Refresh.
        dispatch(
            if (lastRequest.containsKey(appWidgetId)) {
                WidgetEvent.Refresh(appWidgetId, request)
            } else {
                WidgetEvent.Load(appWidgetId, request)
            },
        )
    }

    fun markDisplayOnlyPass(appWidgetId: Int) {
        displayOnlyPassIds.add(appWidgetId)
    }

    /**
     * remove returns true only once after each mark, so each pass is consumed exactly once.
     */
    fun consumeDisplayOnlyPass(appWidgetId: Int): Boolean = displayOnlyPassIds.remove(appWidgetId)

    suspend fun clearWidget(appWidgetId: Int) {
        mutex(appWidgetId).withLock {
            appearanceDataLoadSuppression.remove(appWidgetId)
            displayOnlyPassIds.remove(appWidgetId)
            lastRequest.remove(appWidgetId)
            _state.update { it - appWidgetId }
            // The next mutex(appWidgetId) call creates a new Mutex for this id.
            mutexFor.remove(appWidgetId)
        }
    }

    suspend fun bumpAppearanceEpochForAppWidgetId(appWidgetId: Int) {
        mutex(appWidgetId).withLock {
            // Only Content is bumped, for example renderEpoch 3 becomes 4; Loading, Error or a
            // missing entry stays unchanged.
            _state.update { m ->
                val cur = m[appWidgetId] as? WidgetUiState.Content
                if (cur != null) {
                    m + (appWidgetId to cur.copy(renderEpoch = cur.renderEpoch + 1L))
                } else {
                    m
                }
            }
        }
    }

    suspend fun bumpAppearanceEpochForAppWidgetIds(appWidgetIds: Iterable<Int>) {
        // Each id takes its own lock in turn, so one id's work can wait without blocking the
        // others.
        appWidgetIds.forEach { bumpAppearanceEpochForAppWidgetId(it) }
    }

    suspend fun showLoading(appWidgetId: Int) {
        mutex(appWidgetId).withLock {
            _state.update { it + (appWidgetId to WidgetUiState.Loading) }
        }
    }

    /**
     * Each flag lasts for one load: loadInternal removes it when it reads it.
     */
    internal fun markDataLoadSuppressedOnNextLoadForAppWidgetIds(ids: Iterable<Int>) {
        ids.forEach { appearanceDataLoadSuppression.add(it) }
    }

    /**
     * Runs the load pipeline for [appWidgetId], updating shared [state] across reduce, IO, and merge steps.
     *
     * Serialized with other work for the same widget via [mutex] so interleaved suspend bodies cannot apply
     * [mergePreferNonEmptyHeadlines] or advance [state] out of order.
     */
    private suspend fun loadInternal(
        appWidgetId: Int,
        request: WidgetContentRequest,
        transitionEvent: WidgetEvent,
    ) {
        mutex(appWidgetId).withLock {
            // The prior state is captured before the reducer runs, so the reuse, merge, error top
            // row and cancellation fallback all see the state as it was before this load.
            val prior = _state.value[appWidgetId]
            lastRequest[appWidgetId] = request
            _state.update { it + (appWidgetId to WidgetReducer.reduceOnLoadStart(it[appWidgetId], transitionEvent)) }
            // remove both reads and clears the flag, so suppression applies to this load only.
            val suppressDataLoad = appearanceDataLoadSuppression.remove(appWidgetId)
            val result =
                try {
                    when {
                        // A suppressed data load reuses the prior headlines instead of fetching.
                        suppressDataLoad && prior is WidgetUiState.Content && prior.data.topStories.isNotEmpty() ->
                            Result.success(prior.data)

                        else -> withContext(io) { loadContent(request, true) }
                    }
                } catch (e: CancellationException) {
                    // The coroutine is already cancelled, so NonCancellable lets the state move
                    // back to the prior Content, or to Loading, instead of staying at the
                    // reducer's start state; the exception is then rethrown.
                    withContext(NonCancellable) {
                        _state.update { it + (appWidgetId to (prior as? WidgetUiState.Content ?: WidgetUiState.Loading)) }
                    }
                    throw e
                }
            withContext(NonCancellable) {
                val latest = _state.value
                // The epoch comes from the current entry first, then the prior Content, then 0.
                // For example, if the reducer left Content with epoch 5, the new Content keeps 5.
                val preservedEpoch =
                    (latest[appWidgetId] as? WidgetUiState.Content)?.renderEpoch
                        ?: (prior as? WidgetUiState.Content)?.renderEpoch
                        ?: 0L
                val next = mapLoadResultToUiState(appWidgetId, request, prior, result, preservedEpoch)
                _state.update { it + (appWidgetId to next) }
            }
        }
    }

    /** Maps a load result to UI state; a failure or content without top stories becomes an error. */
    private fun mapLoadResultToUiState(
        appWidgetId: Int,
        request: WidgetContentRequest,
        prior: WidgetUiState?,
        result: Result<WidgetContent>,
        preservedEpoch: Long,
    ): WidgetUiState =
        result.exceptionOrNull()?.let { e ->
            Logger.logVerboseMessage(LOG_TAG, "outcome=ui_error_load_failed widgetId=$appWidgetId", e)
            // A failure keeps the widget's previous top row where one exists.
            WidgetUiState.Error(e.message, resolveErrorTopRow(prior, null))
        } ?: run {
            // The failure case returned above, so the result is a success here and getOrThrow
            // returns its value.
            val data = mergePreferNonEmptyHeadlines(prior, result.getOrThrow())
            if (data.topStories.isNotEmpty()) {
                WidgetUiState.Content(appWidgetId, data, renderEpoch = preservedEpoch)
            } else {
                Logger.logWarn(
                    LOG_TAG,
                    "outcome=ui_error_empty_headlines widgetId=$appWidgetId request=${request::class.simpleName}",
                )
                // An empty-headline error has no message; its top row may come from the loaded
                // data.
                WidgetUiState.Error(null, resolveErrorTopRow(prior, data))
            }
        }

    /** When new content has no top stories, keep prior non-empty headlines. */
    private fun mergePreferNonEmptyHeadlines(
        prior: WidgetUiState?,
        data: WidgetContent,
    ): WidgetContent {
        val priorStories = (prior as? WidgetUiState.Content)?.data?.topStories.orEmpty()
        // Example: new content has 0 stories and the prior Content had 3, so the 3 are kept, and
        // null shortcuts are filled from the prior data.
        return if (data.topStories.isEmpty() && priorStories.isNotEmpty()) {
            data.copy(
                topStories = priorStories,
                gameShortcut = data.gameShortcut ?: (prior as? WidgetUiState.Content)?.data?.gameShortcut,
                audioShortcut = data.audioShortcut ?: (prior as? WidgetUiState.Content)?.data?.audioShortcut,
            )
        } else {
            data
        }
    }

    /**
     * The top row is chosen in this order: prior Content, then prior Error, then the loaded data,
     * then the fallback.
     */
    private fun resolveErrorTopRow(
        prior: WidgetUiState?,
        data: WidgetContent?,
    ): WidgetTopRow =
        (prior as? WidgetUiState.Content)?.data?.topRow
            ?: (prior as? WidgetUiState.Error)?.topRow
            ?: data?.topRow
            ?: FALLBACK_ERROR_TOP_ROW

    /**
     * An unknown id reads as Loading without adding an entry to the map.
     */
    fun snapshot(appWidgetId: Int): WidgetUiState = _state.value[appWidgetId] ?: WidgetUiState.Loading

    private companion object {
        const val LOG_TAG = "WidgetViewModel"

        /** Top row for errors when neither the prior state nor the loaded content provides one. */
        val FALLBACK_ERROR_TOP_ROW: WidgetTopRow =
            WidgetTopRow(null, "")
    }
}

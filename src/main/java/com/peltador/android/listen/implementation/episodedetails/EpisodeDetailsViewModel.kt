/*
 * Backs an episode details screen by keeping one EpisodeDetailsUiState flow and a separate stream
 * of one-off EpisodeEvent values. On creation it reads the episode uri from the navigation route
 * and starts four long-lived collections on viewModelScope. These collections cover the episode,
 * the player, the saved uris and an initial fetch, and each writes only its own field of the
 * shared state through update. User actions enter through onIntent, which runs each handler in a
 * new coroutine on the injected dispatcher.
 */
package com.peltador.android.listen.implementation.episodedetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.peltador.android.features.actionsheet.presentation.KebabAction
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.usecase.GetEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PlayPauseEpisodeUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveEpisodeUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObservePlaybackUseCase
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveSavedEpisodeUriUseCase
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionSheetItem
import unnamed.ActionSheetPresenter
import unnamed.EpisodeDetailsTracker
import unnamed.EpisodeRef
import unnamed.EpisodeDetailsUiState
import unnamed.toPlaybackState as mapToPlaybackUiModel
import unnamed.mapToUiModel

/**
 * Takes its use cases, tracker and presenter through the constructor; it builds none of them
 * itself.
 */
class EpisodeDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val episodeFlowUseCase: ObserveEpisodeUseCase,
    private val observePlaybackUseCase: ObservePlaybackUseCase,
    private val playPauseEpisodeUseCase: PlayPauseEpisodeUseCase,
    private val episodeDetailsEventTracker: EpisodeDetailsTracker,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val savedEpisodeUriFlowUseCase: ObserveSavedEpisodeUriUseCase,
    private val fetchEpisodeUseCase: FetchEpisodeUseCase,
    private val preparePlayerUseCase: PreparePlayerUseCase,
    private val actionSheetPresenter: ActionSheetPresenter,
) : ViewModel() {

    /**
     * The episode is null until the observed flow first emits, so readers must handle a missing
     * episode.
     */
    private val _state = MutableStateFlow(EpisodeDetailsUiState(episode = null))
    val state = _state.asStateFlow()

    /**
     * The flow has no replay, so events emitted while nothing collects are lost rather than
     * queued.
     */
    private val _events = MutableSharedFlow<EpisodeEvent>()
    val events = _events.asSharedFlow()

    /**
     * The four watchers run concurrently, so they do not depend on the order of these calls.
     */
    init {
        val args = savedStateHandle.toRoute<ListenTabRoutes.EpisodeDetailsPage>()
        firstTimeFetch(args.episodeUri)
        watchEpisode(args.episodeUri)
        watchPlayer()
        watchSavedEpisodes()
    }

    /**
     * Returns the launched Job, and each intent runs in its own coroutine. Two quick intents can
     * therefore interleave at their suspension points.
     */
    fun onIntent(intent: Intent) = viewModelScope.launch(dispatcher) {
        when (intent) {
            is Intent.PullRefreshIntent -> fetchEpisode(_state.value.episode?.episodeUri ?: "", true)
            is Intent.PlayPauseIntent -> onPlayPause(intent)
            is Intent.MoreIntent -> onMore(intent)
            is Intent.DeselectIntent -> onDeselect(intent)
            is Intent.SaveIntent -> onSave(intent)
            is Intent.SelectIntent -> onSelect(intent)
            is Intent.ShowClickIntent -> onShowClick(intent)
            is Intent.RefreshIntent -> onShare()
            is Intent.LoadIntent -> emitDefaultEvent()
        }
    }

    /**
     * Maps every emission to the UI model and replaces the episode field, so later emissions
     * overwrite earlier ones.
     */
    private fun watchEpisode(episodeUri: String) = viewModelScope.launch(dispatcher) {
        episodeFlowUseCase(episodeUri)
            .map { it.mapToUiModel() }
            .collect {
                _state.update { state -> state.copy(episode = it) }
            }
    }

    /**
     * Keeps playbackState in step with the player for the whole life of the view model, whatever
     * episode is playing.
     */
    private fun watchPlayer() = viewModelScope.launch(dispatcher) {
        observePlaybackUseCase()
            .map {
                it.mapToPlaybackUiModel()
            }.collect { uiState ->
                _state.update {
                    it.copy(playbackState = uiState)
                }
            }
    }

    /**
     * Each emission replaces savedUris entirely. That discards any local change made by onSelect
     * or onDeselect since the last emission.
     */
    private fun watchSavedEpisodes() = viewModelScope.launch(dispatcher) {
        savedEpisodeUriFlowUseCase().collect { uris ->
            _state.update {
                it.copy(savedUris = uris)
            }
        }
    }

    /**
     * Uses the cached episode to decide whether the network fetch must bypass the cache. A missing
     * cache entry gives forceRefresh true. A cached article that is not an audio container and has
     * no content blocks also gives true, and an audio container gives false.
     */
    private fun firstTimeFetch(episodeUri: String) = viewModelScope.launch(dispatcher) {
        val episodeModel = getEpisodeUseCase(episodeUri)
        // A cached episode is only usable if it is an audio container or already has content
        val isLocalEpisodesUseable = episodeModel != null &&
            (episodeModel.isAudioContainer || !episodeModel.contentBlocks.items.isEmpty())
        fetchEpisode(episodeUri, !isLocalEpisodesUseable)
    }

    /**
     * The same label, "shows tab" or null, is passed as both source and sourcePage.
     */
    private suspend fun onPlayPause(intent: Intent.PlayPauseIntent) {
        val sourceLabel = getSourceLabel()
        playPauseEpisodeUseCase.playPauseEpisode(
            episodeUri = intent.uri,
            source = sourceLabel,
            sourcePage = sourceLabel,
        )
    }

    /**
     * Returns silently when the uri has no cached episode, so nothing is tracked or emitted.
     */
    private suspend fun onSave(intent: Intent.SaveIntent) {
        val episode = getEpisodeUseCase(intent.uri) ?: return
        val currentlySavedUris = _state.value.savedUris
        val isEpisodeSaved = currentlySavedUris.contains(episode.uri)
        val episodeRef = EpisodeRef(
            assetId = episode.uri,
            url = episode.url
        )
        // Tracks with the audio uri, but the saved check and the EpisodeRef use the episode uri.
        episodeDetailsEventTracker.trackSave(episode.audioUri)
        // Picks the event from whether the episode's uri is currently present in savedUris.
        if (isEpisodeSaved) {
            _events.emit(EpisodeEvent.EpisodeSavedEvent(episodeRef))
        } else {
            _events.emit(EpisodeEvent.EpisodeUnsavedEvent(episodeRef))
        }
    }

    /**
     * Changes only the local state and does not persist anything.
     */
    private suspend fun onDeselect(intent: Intent.DeselectIntent) {
        val currentEpisodeRefs = _state.value.savedUris
        val updatedList = currentEpisodeRefs - intent.uri
        _state.update { it.copy(savedUris = updatedList) }
    }

    private suspend fun onSelect(intent: Intent.SelectIntent) {
        val currentEpisodeRefs = _state.value.savedUris
        val updatedList = currentEpisodeRefs + intent.uri
        _state.update { it.copy(savedUris = updatedList) }
    }

    /**
     * Tracks the click before emitting the navigation event, so tracking happens even if no one
     * collects events.
     */
    private suspend fun onShowClick(intent: Intent.ShowClickIntent) {
        episodeDetailsEventTracker.trackGoToDetails(intent.uri)
        _events.emit(
            EpisodeEvent.ShowNavigationEvent(
                intent.uri
            )
        )
    }

    /**
     * Reached through RefreshIntent and reports the episode's assetId to the tracker.
     */
    private suspend fun onShare() {
        val assetIdToShare = _state.value.episode?.assetId
        // The isLoading guard blocks a second call while one is in progress. It is skipped when
        // there is no episode or its assetId is null or empty.
        if (!assetIdToShare.isNullOrEmpty() && !state.value.isLoading) {
            _state.update { it.copy(isLoading = true) }
            try {
                episodeDetailsEventTracker.trackOpenAsset(
                    coroutineScope = viewModelScope,
                    assetId = _state.value.episode?.assetId.orEmpty()
                )
            } finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Needs the cached domain episode and returns without a sheet if none exists. The subtitle
     * comes from the UI model instead.
     */
    private suspend fun onMore(intent: Intent.MoreIntent) {
        val episode = getEpisodeUseCase(intent.uri) ?: return
        actionSheetPresenter.newBuilder(
            title = episode.headline,
            imageUrl = episode.imageUrl,
            subtitle = _state.value.episode?.show?.name.orEmpty(),
            url = episode.url,
            assetId = episode.uri,
            gdprAssetId = episode.uri,
            type = episode.typeName
        ).apply {
            // A null isMetered counts as unmetered, so the audio entry is added.
            if (episode.isMetered != true) {
                addAudio(
                    fileUrl = episode.fileUrl,
                    streamUrl = episode.audioUri,
                    duration = episode.length.toInt(),
                    shareableMediaId = episode.mediaId?.toString()
                )
            }
            // Whether the save option appears depends on the UI model, not on the domain episode.
            if (
                _state.value.episode?.isSaveable == true
            ) {
                setSaved(
                    saved = _state.value.savedUris.contains(episode.uri)
                )
            }

            // Offers downloads only for unmetered single episodes, never for audio containers.
            if (!episode.isAudioContainer && episode.isMetered != true) {
                addDownload()
            }
            // The callback captures this episode, so later actions refer to it even if state
            // changes.
            setKebabAction(
                kind = ActionSheetItem.Kind.Audio,
                onKebabAction = { onKebabAction(it, episode) }
            )
        }
    }

    /**
     * Launches its own coroutine because the sheet calls back outside any suspending context.
     */
    private fun onKebabAction(
        action: KebabAction,
        episode: Episode,
    ) = viewModelScope.launch(dispatcher) {
        when (action) {
            KebabAction.Save,
            KebabAction.Unsave,
                -> episodeDetailsEventTracker.trackSave(episode.audioUri)

            // Passes -1 for both numeric arguments.
            KebabAction.Share -> episodeDetailsEventTracker.trackShare(episode.audioUri, -1, -1)

            // Actions other than save, unsave, share and add to queue are ignored.
            KebabAction.AddToQueue -> preparePlayerUseCase.preparePlayer()
            else -> {
                // ignore
            }
        }
    }

    /**
     * Answers LoadIntent by emitting RefreshEvent.
     */
    private suspend fun emitDefaultEvent() {
        _events.emit(EpisodeEvent.RefreshEvent)
    }

    /**
     * Each call starts a new collection that writes every result into fetchState. A pull refresh
     * can therefore overlap a fetch that is still running.
     */
    private fun fetchEpisode(
        episodeUri: String,
        forceRefresh: Boolean
    ) = viewModelScope.launch(dispatcher) {
        fetchEpisodeUseCase(episodeUri, forceRefresh).collect { result ->
            _state.update { prevState -> prevState.copy(fetchState = result) }
        }
    }

    /**
     * Depends on a global flag that is read at each call, so the label can change while the screen
     * is open.
     */
    private fun getSourceLabel(): String? {
        return if (StatsigNewsParameterStore.isShowsTabEnabled) "shows tab" else null
    }

    private companion object
}

/*
 * Drives an article action sheet by mirroring the state holder's sheet state into UI state,
 * guarding the Loading phase with a two-second timeout, and turning row taps into analytics
 * events, kebab handler calls, queue or save changes and one-shot events. Navigation, gift and
 * sheet action events travel on shared flows, each with one extra buffer slot. The saved flag
 * lives in a StateFlow and also in a per-URL map, so a value passed to setSaved wins over the
 * article's own SaveAction whenever that article's content is shown again. The queued flag follows
 * the current content's QueueAction together with the observed queue URIs.
 */
package com.peltador.android.features.actionsheet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.features.actionsheet.presentation.KebabAction
import com.peltador.android.listen.domain.model.PlayerState
import com.peltador.android.listen.domain.usecase.EnqueueAudioArticleUseCase
import com.peltador.android.listen.domain.usecase.EpisodeQueueRemoveUseCase
import com.peltador.android.listen.domain.usecase.PreparePlayerUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.ActionSheetContext
import unnamed.ActionSheetEventSender
import unnamed.ActionSheetState
import unnamed.ActionSheetStateHolder
import unnamed.AudioPlayerRepository
import unnamed.EpisodeParams
import unnamed.FeedAction
import unnamed.ObserveQueuedEpisodeUrisUseCase

/**
 * observeQueuedEpisodeUrisUseCase is not kept as a property; only the queuedState initializer uses
 * it.
 */
internal class ActionSheetViewModel(
    private val stateHolder: ActionSheetStateHolder,
    private val eventSender: ActionSheetEventSender,
    private val audioPlayerRepository: AudioPlayerRepository,
    observeQueuedEpisodeUrisUseCase: ObserveQueuedEpisodeUrisUseCase,
    private val enqueueAudioArticleUseCase: EnqueueAudioArticleUseCase,
    private val episodeQueueRemoveUseCase: EpisodeQueueRemoveUseCase,
    private val preparePlayerUseCase: PreparePlayerUseCase,
) : ViewModel() {

    /**
     * Emitted by onHeaderTapped, which onGoToDetails also reaches.
     */
    data class NavigationTarget(
        val url: String,
        val uri: String?,
    )

    /**
     * Built in onGiftRowTapped from the current Content article; the title is empty and the URIs
     * are null when the state is not Content.
     */
    data class GiftTarget(
        val url: String,
        val uri: String?,
        val title: String,
        val imageUrl: String?,
    )

    /**
     * The single extra buffer slot lets one emission wait for a slow collector. With no subscriber
     * present, an emission is dropped, because there is no replay.
     */
    private val _navigationTargets = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 1)
    val navigationTargets: SharedFlow<NavigationTarget> = _navigationTargets.asSharedFlow()

    private val _giftTargets = MutableSharedFlow<GiftTarget>(extraBufferCapacity = 1)
    val giftTargets: SharedFlow<GiftTarget> = _giftTargets.asSharedFlow()

    /**
     * Written only with tryEmit, whose result is ignored, so an event is lost when the buffer is
     * full.
     */
    private val _events = MutableSharedFlow<SheetAction>(extraBufferCapacity = 1)
    val events: SharedFlow<SheetAction> = _events.asSharedFlow()

    /**
     * Holds at most one pending timeout; startTimeout replaces it and cancelTimeout clears it.
     */
    private var timeoutJob: Job? = null
    /**
     * Set by onSaveTapped and cleared only by onSheetDismissed, so further save taps are ignored
     * until the sheet is dismissed.
     */
    private var actionInProgress = false

    /**
     * Null until a Content state arrives or setSaved is called.
     */
    private val _savedState = MutableStateFlow<Boolean?>(null)
    val savedState: StateFlow<Boolean?> = _savedState.asStateFlow()

    /**
     * Maps article URL to the last value given to setSaved; the shown code never removes an entry.
     */
    private val savedStates = mutableMapOf<String, Boolean>()

    /**
     * Eager sharing starts collecting at once, and Hidden is the value until the holder emits.
     */
    val uiState: StateFlow<ActionSheetState> =
        stateHolder.state()
            .stateIn(viewModelScope, SharingStarted.Eagerly, ActionSheetState.Hidden)

    /**
     * transformLatest cancels the previous queue observation whenever the sheet state changes, so
     * only the current article's episode is tracked.
     */
    val queuedState: StateFlow<Boolean?> =
        stateHolder.state()
            .transformLatest { state ->
                val queue = findQueueAction(state)

                // Any state other than Content, or Content with no QueueAction, gives null.
                if (queue == null) {
                    emit(null)
                } else {
                    // Example: for isQueued = false the flow emits false first, then true once the
                    // observed URIs contain episodeUri.
                    emitAll(
                        observeQueuedEpisodeUrisUseCase
                            .observe()
                            .map { uris -> uris.contains(queue.episodeUri) }
                            .onStart { emit(queue.isQueued) }
                    )
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Audio URI that is currently playing, or null while the player is not playing.
     */
    val isPlayingAudioUri: StateFlow<String?> =
        combine(
            audioPlayerRepository.playingUri(),
            audioPlayerRepository.playerState(),
        ) { playingUri, playerState ->
            if (playerState == PlayerState.PLAYING) playingUri else null
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Runs for the life of viewModelScope and reacts to every sheet state the holder emits.
     */
    init {
        viewModelScope.launch {
            stateHolder.state().collect { state ->
                when (state) {
                    is ActionSheetState.Loading -> startTimeout()
                    is ActionSheetState.Content -> {
                        cancelTimeout()
                        // Untracked sources show the sheet without sending a shown event.
                        if (state.source != ActionSheetContext.Untracked) {
                            eventSender.sendSheetShown(
                                state.article.url,
                                state.article.uri,
                                state.source
                            )
                        }
                        // Derive saved state from article group actions
                        val saveAction =
                            state.article.groups
                                .flatMap { it.actions }
                                .filterIsInstance<FeedAction.SaveAction>()
                                .firstOrNull()
                        // A remembered value wins. Example: setSaved(true) was called earlier for
                        // this URL and the SaveAction says false, so the result is true. With
                        // neither a remembered value nor a SaveAction, the result is null.
                        val optimistic = savedStates[state.article.url]
                        _savedState.value = optimistic ?: saveAction?.saved
                    }

                    ActionSheetState.Dismissed -> {
                        cancelTimeout()
                    }

                    ActionSheetState.Hidden -> {
                        cancelTimeout()
                    }

                    ActionSheetState.Error -> {
                        cancelTimeout()
                    }
                }
            }
        }
    }

    fun onActionSelected(action: FeedAction.CommentsAction) {
        // A null URL is sent as an empty string; the sheet is dismissed before OpenComments is
        // emitted.
        eventSender.sendCommentsTapped(action.url.orEmpty(), action.uri, currentContext())
        stateHolder.dismiss()
        _events.tryEmit(SheetAction.OpenComments(action))
    }

    fun onSheetDismissed() {
        actionInProgress = false
        stateHolder.dismiss()
    }

    fun onGiftRowTapped(url: String) {
        val article = (stateHolder.state().value as? ActionSheetState.Content)?.article
        val title = article?.headline.orEmpty()
        val uri = article?.uri
        val imageUrl = article?.promoImageUrl
        eventSender.sendGiftTapped(url, uri, currentContext())
        stateHolder.onGiftTapped()
        // emit suspends when the buffer is full, so it runs in a coroutine.
        viewModelScope.launch {
            _giftTargets.emit(GiftTarget(url = url, uri = uri, title = title, imageUrl = imageUrl))
        }
    }

    fun onGoToDetails(
        url: String,
        uri: String?,
    ) {
        // The kebab handler, if present, is told about GoToDetails; navigation is emitted either
        // way.
        val actionHandled = stateHolder.onKebabAction()
        if (actionHandled != null) {
            actionHandled.invoke(KebabAction.GoToDetails)
        }
        onHeaderTapped(url, uri)
    }

    fun onHeaderTapped(
        url: String,
        uri: String?,
    ) {
        viewModelScope.launch {
            _navigationTargets.emit(NavigationTarget(url = url, uri = uri))
        }
    }

    fun onLinkTapped(
        url: String,
        uri: String?,
    ) {
        eventSender.sendLinkTapped(url, uri, currentContext())
    }

    fun onQueueRowTapped(action: FeedAction.QueueAction) {
        // The observed flag takes precedence over the action's flag. Example: queuedState is null
        // and isQueued is false, so added is true; queuedState true gives added false.
        val added = !(queuedState.value ?: action.isQueued)
        // The context and handler are captured before dismiss(), since afterwards the state may no
        // longer be Content and currentContext would fall back to Default.
        val ctx = currentContext()
        val onKebabAction = stateHolder.onKebabAction()
        stateHolder.dismiss()

        viewModelScope.launch {
            val performed =
                if (!added) {
                    episodeQueueRemoveUseCase.remove(action.episodeUri)
                    true
                } else {
                    val params = action.toEpisodeParams()
                    enqueueAudioArticleUseCase.enqueue(params)
                }

            // When enqueue reports false, no handler call, analytics event or QueueChanged
            // emission happens.
            if (performed) {
                val kebabAction = if (added) KebabAction.AddToQueue else KebabAction.RemoveFromQueue
                // A kebab handler takes the place of the analytics events. Only the path without a
                // handler prepares the player after an add.
                if (onKebabAction != null) {
                    onKebabAction.invoke(kebabAction)
                } else {
                    if (!added) {
                        eventSender.sendRemovedFromQueue(
                            action.uri,
                            action.url,
                            ctx,
                        )
                    } else {
                        preparePlayerUseCase.prepare()
                        eventSender.sendAddedToQueue(
                            action.uri,
                            action.url,
                            ctx,
                        )
                    }
                }
                _events.tryEmit(SheetAction.QueueChanged(added))
            }
        }
    }

    fun onSaveTapped(action: FeedAction.SaveAction) {
        if (actionInProgress) return
        actionInProgress = true

        // The current flag takes precedence over the action's. Example: _savedState is null and
        // action.saved is true, so the tap is an unsave.
        val wasSaved = _savedState.value ?: action.saved

        if (wasSaved) {
            val handler = stateHolder.onKebabAction()
            if (handler != null) {
                handler.invoke(KebabAction.Unsave)
            } else {
                eventSender.sendUnsaved(action.uri, action.url, currentContext())
            }
        } else {
            val handler = stateHolder.onKebabAction()
            if (handler != null) {
                handler.invoke(KebabAction.Save)
            } else {
                eventSender.sendSaved(action.uri, action.url, currentContext())
            }
        }

        // Emitted in both branches; unlike share and comments, this path does not dismiss the
        // sheet.
        _events.tryEmit(SheetAction.SaveArticle(action))
    }

    /**
     * Updates the saved state and remembers it by article URL, so it is used again
     * when that article's sheet content is shown.
     */
    fun setSaved(isSaved: Boolean) {
        // The flow updates even outside Content, but the URL map is only written when there is a
        // Content article.
        _savedState.value = isSaved
        val url = (stateHolder.state().value as? ActionSheetState.Content)?.article?.url ?: return
        savedStates[url] = isSaved
    }

    fun onShareTapped(
        action: FeedAction.ShareAction,
        title: String,
        imageUrl: String?,
    ) {
        // Null when the sheet is not showing Content.
        val assetKind = (stateHolder.state().value as? ActionSheetState.Content)?.article?.assetKind
        val handler = stateHolder.onKebabAction()
        if (handler != null) {
            handler.invoke(KebabAction.Share)
        } else {
            eventSender.sendShared(action.url, action.text, currentContext())
        }
        // Dismissal follows the handler or analytics call, so currentContext still sees the
        // Content source.
        stateHolder.dismiss()
        _events.tryEmit(
            SheetAction.ShareItem(
                action,
                title,
                imageUrl,
                assetKind,
            )
        )
    }

    /**
     * Only the newest timeout survives. After 2000 ms it calls onTimeout only if the state is
     * still Loading; any other state cancels the job earlier through the init collector.
     */
    private fun startTimeout() {
        cancelTimeout()
        timeoutJob =
            viewModelScope.launch {
                delay(2_000)
                if (stateHolder.state().value is ActionSheetState.Loading) {
                    stateHolder.onTimeout()
                }
            }
    }

    /**
     * The arguments are positional, so their order must match the EpisodeParams constructor;
     * articleUri is trimmed, and null stays null.
     */
    private fun FeedAction.QueueAction.toEpisodeParams(): EpisodeParams =
        EpisodeParams(
            episodeUri,
            headline,
            audioUri,
            fileUrl,
            uri,
            imageUrl,
            length,
            publishDate,
            videoUri,
            videoUrl,
            contentId,
            articleUri?.trim(),
        )

    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * Falls back to Default whenever the state is not Content.
     */
    private fun currentContext(): ActionSheetContext =
        (stateHolder.state().value as? ActionSheetState.Content)?.source ?: ActionSheetContext.Default

    /**
     * Returns the first QueueAction across all groups, in group order.
     */
    private fun findQueueAction(state: ActionSheetState): FeedAction.QueueAction? =
        (state as? ActionSheetState.Content)?.article
            ?.groups
            ?.flatMap { it.actions }
            ?.filterIsInstance<FeedAction.QueueAction>()
            ?.firstOrNull()

    private companion object
}

/*
 * Reads the article URL and URI, the reply flag and the parent comment id from saved state, then
 * loads the commenter and any draft once on creation into a single state flow. intent is the entry
 * point for screen events. Field edits go through updateData, which recomputes whether sending is
 * allowed on every change, and the other events reach close, saveDraft, deleteDraft or submit.
 * One-off events such as dialogs, snackbars and the finish signal travel through a buffered
 * channel rather than the state. Drafts are keyed by the article URL and the parent comment id, so
 * threads on one article keep separate drafts.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.common.analytics.WriteNewCommentsAnalyticsTracker
import com.peltador.android.comments.common.util.getMessage
import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.SubmitNewCommentResult
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentBody
import com.peltador.android.comments.data.repository.WriteNewCommentRepository
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.NetworkStateReceiver

/**
 * Drives the write-a-comment screen: fills in the commenter and any saved draft, keeps the typed
 * fields, saves or drops drafts and submits the comment.
 */
class WriteNewCommentViewModel(
    private val writeNewCommentRepository: WriteNewCommentRepository,
    private val writeNewCommentsAnalytics: WriteNewCommentsAnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val networkStateReceiver: NetworkStateReceiver,
    private val featureFlags: CommentsFeatureFlags,
) : ViewModel() {
    /**
     * State starts with isLoading true until loadCommenter fills it in. Every later change goes
     * through update, so edits from intents and from coroutines are each applied atomically.
     */
    private val _state = MutableStateFlow(WriteNewCommentUIState())
    val state: StateFlow<WriteNewCommentUIState> = _state.asStateFlow()

    /**
     * The channel is buffered so that trySend can hold effects while nothing is collecting, up to
     * its default capacity. receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<WriteNewCommentViewEffect>(Channel.BUFFERED)
    val effect: Flow<WriteNewCommentViewEffect> = _effect.receiveAsFlow()

    // The keys are the route arguments of the new-comment screen.
    private val articleUrl: String = savedStateHandle.get<String>(EXTRA_ASSET_URL).orEmpty()
    /**
     * The URI is sent in the submitted comment body, while articleUrl keys the drafts.
     */
    private val articleUri: String = savedStateHandle.get<String>(EXTRA_ASSET_URI).orEmpty()
    private val isReply: Boolean = savedStateHandle.get<Boolean>(KEY_IS_REPLY) ?: false
    /**
     * This falls back to 0 when absent, and that 0 is then used both in the draft keys and as
     * parentID in the sent body.
     */
    private val parentCommentId: Long = savedStateHandle.get<Long>(KEY_PARENT_COMMENT_ID) ?: 0L
    /**
     * This is null when saved state holds no name under its key.
     */
    val replyName: String? = savedStateHandle.get<String>(KEY_REPLY_NAME)

    /**
     * This runs on construction, so isLoading stays true only until the saved details, the draft
     * and the current user have been read.
     */
    init {
        loadCommenter()
    }

    fun isReply(): Boolean = isReply

    /**
     * The flags object is asked on every call rather than once, so the result follows the flag's
     * current value.
     */
    fun isRemoveUsernameHandleEnabled(): Boolean = featureFlags.isRemoveUsernameHandleEnabled()

    /**
     * Text and checkbox edits rewrite only the value of one field, keeping its error and message.
     * They go through updateData, so isActionButtonEnabled follows every keystroke.
     */
    fun intent(intent: WriteNewCommentIntent) {
        when (intent) {
            is WriteNewCommentIntent.OnCommentEntered -> updateData { it.copy(comment = it.comment.copy(value = intent.input)) }
            is WriteNewCommentIntent.OnNameEntered -> updateData { it.copy(name = it.name.copy(value = intent.input)) }
            is WriteNewCommentIntent.OnLocationEntered -> updateData { it.copy(location = it.location.copy(value = intent.input)) }
            is WriteNewCommentIntent.OnEmailMeChecked -> updateData { it.copy(sendEmailNotification = intent.checked) }
            WriteNewCommentIntent.NameClick -> _state.update {
                // A verified commenter's name is fixed; tapping it shows why.
                it.copy(showVerifiedUserError = it.isVerifiedUserLocked)
            }
            WriteNewCommentIntent.EditDetailsClick -> _state.update { it.copy(isDetailsEditable = true) }
            WriteNewCommentIntent.SaveDraftComment -> saveDraft()
            WriteNewCommentIntent.DiscardDraftComment -> deleteDraft()
            WriteNewCommentIntent.SubmitNewComment -> submit()
            // This does not close the screen itself; close only decides between offering a draft
            // dialog and dropping the draft.
            WriteNewCommentIntent.CloseScreen -> close()
        }
    }

    /**
     * The saved name, saved location, draft and current user are read one after another in a
     * single coroutine. A failed user lookup gives null through getOrNull, and the saved details
     * then fill the fields.
     */
    private fun loadCommenter() {
        viewModelScope.launch {
            val savedName = writeNewCommentRepository.getCommenterName().orEmpty()
            val savedLocation = writeNewCommentRepository.getCommenterLocation().orEmpty()
            val draft = writeNewCommentRepository.getDraftComment(articleUrl, parentCommentId).orEmpty()
            val user = writeNewCommentRepository.getCurrentUser().getOrNull()
            // Only a user whose isReporter is exactly true counts as verified; a null user or a
            // null flag does not.
            val isVerified = user?.isReporter == true
            // The account's name wins unless it is null or blank. For example, a name made of
            // spaces falls back to the saved name, and with no saved name either, the field stays
            // empty.
            val name = user?.name?.takeIf { it.isNotBlank() } ?: savedName
            val location = user?.location?.takeIf { it.isNotBlank() } ?: savedLocation
            // This copies onto the current state rather than replacing it, so each field's error
            // and message survive, though the name, location and comment values are overwritten.
            _state.update { current ->
                val data = current.data.copy(
                    name = current.data.name.copy(value = name),
                    location = current.data.location.copy(value = location),
                    comment = current.data.comment.copy(value = draft),
                    title = user?.title,
                    sendEmailNotification = user?.optedInToNotification ?: false,
                )
                // The details start editable only for an unverified commenter with no name. For
                // example, no account name and no saved name give a blank name, which opens the
                // fields. A verified commenter never gets them editable here.
                current.copy(
                    isLoading = false,
                    isVerifiedUser = isVerified,
                    isVerifiedUserLocked = isVerified,
                    isDetailsEditable = !isVerified && name.isBlank(),
                    isActionButtonEnabled = data.canSubmit(),
                    data = data,
                )
            }
        }
    }

    /**
     * Every field change passes through here, so the stored button state is always computed from
     * the same data it is saved with, in one update.
     */
    private fun updateData(change: (WriteNewCommentUIState.InputData) -> WriteNewCommentUIState.InputData) {
        _state.update { current ->
            val data = change(current.data)
            current.copy(data = data, isActionButtonEnabled = data.canSubmit())
        }
    }

    /**
     * Both the comment and the name need a non-whitespace character, while location may be empty.
     * For example, name "Ana" with comment "  " gives false.
     */
    private fun WriteNewCommentUIState.InputData.canSubmit(): Boolean =
        comment.value.isNotBlank() && name.value.isNotBlank()

    private fun close() {
        // Typed text is offered as a draft; an empty field drops any draft kept for this thread.
        if (_state.value.data.comment.value.isNotBlank()) {
            // trySend does not suspend, so close can run outside a coroutine, and its result is
            // not checked.
            _effect.trySend(WriteNewCommentViewEffect.ShowSaveDraftDialog)
        } else {
            deleteDraft()
        }
    }

    private fun saveDraft() {
        // The text is read before the coroutine starts, so typing after this call does not change
        // what gets saved.
        val content = _state.value.data.comment.value
        viewModelScope.launch {
            writeNewCommentRepository.saveDraftComment(articleUrl, parentCommentId, content)
        }
    }

    private fun deleteDraft() {
        viewModelScope.launch {
            writeNewCommentRepository.deleteDraftComment(articleUrl, parentCommentId)
        }
    }

    /**
     * Checks run in order. Being offline shows a snackbar first, and after that a disabled button
     * ends quietly, so a tap with missing fields sends nothing.
     */
    private fun submit() {
        if (!networkStateReceiver.isNetworkAvailable()) {
            _effect.trySend(WriteNewCommentViewEffect.ShowOfflineSnackbar)
            return
        }
        val current = _state.value
        // Loading sets isActionButtonEnabled to false, so a second tap during a send returns here
        // instead of posting twice.
        if (!current.isActionButtonEnabled) return
        // current and data are snapshots taken at the tap, and the success branch uses them, not
        // the live state, for the finish message and the saved details.
        val data = current.data
        val body = WriteNewCommentBody(
            uri = articleUri,
            commentBody = data.comment.value,
            parentID = parentCommentId,
            userDisplayName = data.name.value,
            userLocation = data.location.value,
            notifyViaEmailOnApproval = data.sendEmailNotification,
        )
        viewModelScope.launch {
            // Each emission updates the state or sends effects, and the coroutine stays in collect
            // until the repository's flow completes.
            writeNewCommentRepository.submitNewComment(body).collect { result ->
                when (result) {
                    SubmitNewCommentResult.Loading ->
                        _state.update { it.copy(isLoading = true, isActionButtonEnabled = false) }

                    // On success, the code records the analytics event, remembers the name and
                    // location for next time, drops this thread's draft, stops loading and then
                    // signals the finish, in that order.
                    SubmitNewCommentResult.Success -> {
                        writeNewCommentsAnalytics.sendNewCommentEvent(isReply)
                        writeNewCommentRepository.saveCommenterDetails(data.name.value, data.location.value)
                        writeNewCommentRepository.deleteDraftComment(articleUrl, parentCommentId)
                        _state.update { it.copy(isLoading = false) }
                        // Verified status wins over the email choice, so a verified commenter who
                        // also opted in still gets SuccessVerified.
                        val finish = when {
                            current.isVerifiedUser -> WriteNewCommentUIState.Finish.SuccessVerified
                            data.sendEmailNotification -> WriteNewCommentUIState.Finish.SuccessUnverifiedWithEmail
                            else -> WriteNewCommentUIState.Finish.SuccessUnverifiedWithoutEmail
                        }
                        // Unlike trySend, send suspends while the buffer is full, so the finish
                        // effect waits for room instead of being dropped.
                        _effect.send(WriteNewCommentViewEffect.Finish(finish))
                    }

                    is SubmitNewCommentResult.Error -> {
                        // The button state is recomputed from the live data, which may have been
                        // edited during the send, not from the snapshot.
                        _state.update { it.copy(isLoading = false, isActionButtonEnabled = it.data.canSubmit()) }
                        val connected = networkStateReceiver.isNetworkAvailable()
                        // The exception is preferred. Only when the error carries no exception is
                        // its message passed to getMessage.
                        val message = result.exception?.let { getMessage(it, application, connected) }
                            ?: getMessage(result.message, application, connected)
                        _effect.send(WriteNewCommentViewEffect.ShowSubmitErrorDialog(message))
                    }
                }
            }
        }
    }

    /**
     * The URL and URI keys are full extra names, while the other keys are bare argument names.
     * Each must match the key under which the value is put into saved state.
     */
    private companion object {
        const val EXTRA_ASSET_URL = "com.peltador.android.extra.ASSET_URL"
        const val EXTRA_ASSET_URI = "com.peltador.android.extra.ASSET_URI"
        const val KEY_IS_REPLY = "isReply"
        const val KEY_PARENT_COMMENT_ID = "parentCommentId"
        const val KEY_REPLY_NAME = "replyName"
    }
}

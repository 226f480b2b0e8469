/*
 * Turns the first stored message for a screen unit into a flow of display states and keeps that
 * message on screen until it is dismissed. getFirstMessageForUnit picks a Badge, Inline, Popup or
 * Overlay state from the message's media asset and emits it. It then suspends on a dismiss
 * Deferred that only ends by cancellation, and afterwards emits null so the collector can clear
 * the message. The close and action callbacks that the renderers hand to their composables end by
 * cancelling that same Deferred, and its completion handler marks the message as seen and calls
 * the caller's onDismiss. setProgress feeds a shared progress value that can hold back a message
 * on the home unit until a percentage is reached.
 */
package com.peltador.android.libs.messagingarchitecture.core

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import com.peltador.android.api.retrofit.S3DataEnvironment
import com.peltador.android.libs.messagingarchitecture.composable.MessageTooltipLarge
import com.peltador.android.libs.messagingarchitecture.model.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.Badge
import unnamed.BadgeMessageState
import unnamed.ComposablePosition
import unnamed.Inline
import unnamed.InlineMessage
import unnamed.InlineMessageState
import unnamed.Logger
import unnamed.MessageBottomSheet
import unnamed.MessageListener
import unnamed.MessageListenerEntryPoint
import unnamed.MessageRepository
import unnamed.MessageState
import unnamed.AppTheme as MessageTheme
import unnamed.CenterModalKt
import unnamed.Overlay
import unnamed.OverlayMessage
import unnamed.OverlayMessageState
import unnamed.Popup
import unnamed.PopupMessageState
import unnamed.TooltipAlignment
import unnamed.NewInterestsMessagePrefs as UnitTracker
import dagger.hilt.EntryPoints
import unnamed.findComponentActivity

/**
 * One instance's progressFlow is shared by every flow it returns, so a single setProgress call can
 * release several waiting home-unit messages at once.
 */
class MessageStateFactory(
    private val messageRepository: MessageRepository,
    private val actionHandler: MessageActionHandler,
    private val unitTracker: UnitTracker,
    private val environment: S3DataEnvironment,

    ) {
    /**
     * Starts at 0, so any positive percent makes the home-unit message wait. Being a StateFlow, it
     * hands its latest value to a new waiter at once, so progress reported before the flow starts
     * still counts.
     */
    private val progressFlow = MutableStateFlow(0)

    /**
     * The returned flow is cold: nothing is read until it is collected. With no message it
     * completes without emitting, and with a message but no media asset it emits only null.
     * Otherwise it emits one state, waits for dismissal and then emits null. coroutineScope owns
     * the dismiss Deferred and the seen-marking launches, so cancelling that scope also dismisses
     * the message.
     */
    fun getFirstMessageForUnit(
        onDismiss: () -> Unit,
        unit: String,
        composablePositionMap: Map<String, ComposablePosition>,
        coroutineScope: CoroutineScope,

    ): Flow<MessageState?> = flow {

        unitTracker.findSeenMessage(unit)

        // A missing message ends the flow here, which also skips the final null.
        val messageResult = messageRepository.getFirstMessage(unit, null) ?: return@flow

        val asset = messageResult.displayProperties?.mediaAsset
        // A missing extras map, a missing key or a non-numeric value all yield 0f, which turns the
        // wait off; an extra of "50" gives 50f.
        val percent = messageResult.triggerProperties?.extras?.get("percent")?.toFloatOrNull() ?: 0f

        if (asset != null) {
            // On the home unit the message waits until the reported progress reaches the configured percent
            if (percent > 0f && unit == "MobileNewsHome") {
                // Compares the integer progress with the float percent: with percent 50,
                // setProgress(30) keeps waiting and setProgress(60) lets the message through. A
                // StateFlow never completes, so this suspends until the condition holds or
                // collection is cancelled.
                progressFlow.firstOrNull { it >= percent }
            }

            // Never completes on its own; cancelling it dismisses the message
            val dismissJob = coroutineScope.async {
                awaitCancellation()
            }

            // Runs whenever dismissJob completes, whether a UI callback, the lifecycle stop or
            // cancellation of coroutineScope ended it.
            dismissJob.invokeOnCompletion {
                onMessageDismissed(coroutineScope, messageResult, onDismiss, it)
            }

            // The when has no else branch, so any other asset type emits nothing and the flow
            // still waits on dismissJob below. The same holds when Badge or Inline find no
            // recorded position for their key.
            when (asset) {
                is Badge -> {
                    val rect = composablePositionMap[asset.assetName]
                    if (rect != null) {
                        // Places the tooltip at the anchor's left edge, just below it: an anchor
                        // at (16, 100) dp with height 40 dp gives (16, 140).
                        val offset = rect.offset + DpOffset(0.dp, rect.height)

                        emit(
                            BadgeMessageState(
                                content = {
                                    renderTooltipContent(
                                        message = messageResult,
                                        position = rect,
                                        dismissJob = dismissJob,
                                        asset = asset,
                                        offset = offset,
                                    )
                                },
                                onDismissRequest = { cancelBadgeJob(dismissJob) },
                            )
                        )
                    }
                }

                is Inline -> {
                    val rect = composablePositionMap[asset.anchor]
                    if (rect != null) {
                        // Points at the top centre of the anchor: an anchor at (16, 100) dp that
                        // is 200 dp wide gives (116, 100).
                        val offset = rect.offset + DpOffset(rect.width / 2, 0.dp)

                        emit(
                            InlineMessageState(
                                assetName = asset.assetName,
                                offset = offset,
                                alignment = TooltipAlignment.Default,
                                content = { renderLifecycleContent(messageResult, dismissJob) },
                                onDismissRequest = { cancelInlineJob(dismissJob) },
                            )
                        )
                        // Only Inline marks the message seen as soon as it is emitted; the
                        // dismissal handler marks it again later, as it does for every type.
                        markMessageAsSeen(coroutineScope, messageResult)
                    }
                }

                is Popup -> {
                    emit(
                        PopupMessageState(
                            content = { renderDialogContent(messageResult, dismissJob) },
                            onDismissRequest = { cancelPopupJob(dismissJob) },
                            usePlatformDefaultWidth = true,
                        )
                    )
                }

                is Overlay -> {
                    emit(
                        OverlayMessageState(
                            content = { renderOverlayContent(messageResult, dismissJob) },
                            dismissOnBackPress = true,
                        )
                    )
                }

            }

            try {
                // Awaiting a cancelled Deferred throws CancellationException, which is the normal
                // way out here; catching it lets the flow go on to emit null.
                dismissJob.await()
            } catch (_: CancellationException) {
                Logger.d("Skip timeout")
            }
        }

        // Null tells the collector to remove whatever state it is showing.
        emit(null)

    }


    @Composable
    private fun renderLifecycleContent(
        message: Message,
        dismissJob: Deferred<Nothing>,
    ) {
        // Called directly in the composable body, so it runs again whenever this function
        // recomposes, not once per message.
        message.sendAnalyticsFor()
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on Unit, the effect starts once when the content enters composition and waits for
        // the owner's next ON_STOP event, so leaving the screen dismisses the inline message. If
        // the composition is left first, the effect is cancelled and nothing is dismissed from
        // here.
        LaunchedEffect(Unit) {
            lifecycle.eventFlow.first { it == Lifecycle.Event.ON_STOP }
            dismissJob.cancel()
        }

        val body = message.formattedBody()
        val text = message.title

        InlineMessage(
            body,
            text,
            { cancelPopupJob(dismissJob) }
        )
    }

    @Composable
    private fun renderMessageBody(
        message: Message,
        callback: MessageListener?,
        dismissJob: Deferred<Nothing>,
    ) {

        val uriHandler = LocalUriHandler.current
        // The centre modal: the kicker over the body, the body's button text as its button, and the
        // bundled animation or the remote media of the message above them.
        val textPair = message.centerModalContent()
        val title = message.kicker
        val headline = textPair.first
        val body = textPair.second
        val cta = message.getBundledName()
        val asset = message.image
        val config = environment
        // The action lambda runs the message action and then dismisses; the second lambda only
        // dismisses.
        CenterModalKt.CenterModal(
            title,
            headline,
            body,
            cta,
            asset,
            config,
            { handleAction(uriHandler, message, callback, dismissJob) },
            { dismissJob.cancel() },
            currentComposer,
            0,
        )
    }

    @Composable
    private fun renderTooltipContent(
        message: Message,
        position: ComposablePosition,
        dismissJob: Deferred<Nothing>,
        asset: Badge,
        offset: DpOffset,
    ) {
        message.sendAnalyticsFor()
        val callback = rememberMessageListener()
        val body = message.formattedBody()
        val text = message.title
        val cta = message.cta
        val image = message.image
        val bounds = position.bounds
        // The first lambda only dismisses; the second notifies the listener with the badge's asset
        // name before dismissing.
        MessageTooltipLarge(
            body,
            text,
            { cancelDialogJob(dismissJob) },
            { onTooltipAction(callback, message, asset, dismissJob) },
            offset,
            cta,
            image,
            bounds,
        )
    }

    @Composable
    private fun renderOverlayContent(
        message: Message,
        dismissJob: Deferred<Nothing>,
    ) {
        message.sendAnalyticsFor()
        val callback = rememberMessageListener()
        MessageTheme {
            renderBottomSheet(message, dismissJob, callback)
        }
    }

    @Composable
    private fun renderBottomSheet(
        message: Message,
        dismissJob: Deferred<Nothing>,
        callback: MessageListener?,
    ) {
        val uriHandler = LocalUriHandler.current
        val textPair = message.formattedTexts()
        // skipPartiallyExpanded keeps the sheet either fully expanded or hidden, so hide() in the
        // callbacks below animates it all the way out.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // The first lambda hides the sheet before dismissing, so the slide-out finishes before the
        // flow emits null.
        MessageBottomSheet(
            { showSheet(scope, state, dismissJob) },
            state,
        ) {
            renderSheetContent(
                message,
                textPair,
                uriHandler,
                callback,
                scope,
                state,
                dismissJob
            )
        }
    }

    @Composable
    private fun renderSheetContent(
        message: Message,
        textPair: Pair<AnnotatedString, AnnotatedString>,
        uriHandler: UriHandler,
        callback: MessageListener?,
        scope: CoroutineScope,
        state: SheetState,
        dismissJob: Deferred<Nothing>,
    ) {
        // OverlayMessage gets an empty title when the message has none.
        val title = message.title ?: ""
        val headline = textPair.first
        val body = textPair.second
        val cta = message.cta
        OverlayMessage(
            title,
            headline,
            body,
            cta,
            {
                handleSheetAction(
                    uriHandler,
                    message,
                    callback,
                    scope,
                    state,
                    dismissJob
                )
            },
            { handleSheetDismiss(callback, message, scope, state, dismissJob) },
        )
    }

    @Composable
    private fun renderDialogContent(
        message: Message,
        dismissJob: Deferred<Nothing>,
    ) {
        message.sendAnalyticsFor()
        val callback = rememberMessageListener()
        MessageTheme {
            renderMessageBody(message, callback, dismissJob)
        }
    }

    @Composable
    private fun rememberMessageListener(): MessageListener? {
        val activity = findComponentActivity()
        // remember has no key, so the lookup runs once per composition position and a later change
        // of activity is not picked up. A null activity makes the !! throw, and that exception,
        // like a failed entry-point lookup, is caught and yields null, which turns every listener
        // call below into a no-op.
        val entryPoint = remember {
            try {
                EntryPoints.get(activity!!, MessageListenerEntryPoint::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return entryPoint?.messageListener()
    }

    private fun onTooltipAction(
        callback: MessageListener?,
        message: Message,
        asset: Badge,
        dismissJob: Deferred<Nothing>,
    ) {
        callback?.onTooltipActionClicked(message, asset.assetName)
        dismissJob.cancel()
    }

    private fun handleAction(
        uriHandler: UriHandler,
        message: Message,
        callback: MessageListener?,
        dismissJob: Deferred<Nothing>,
    ) {
        // The action handler runs before the listener and the dismissal. Cancelling last triggers
        // the dismissal handler, which marks the message seen and calls onDismiss.
        actionHandler.handle(uriHandler, message)
        callback?.onActionClicked(message)
        dismissJob.cancel()
    }

    private fun onMessageDismissed(
        scope: CoroutineScope,
        message: Message,
        onDismiss: () -> Unit,
        throwable: Throwable?
    ) {
        // throwable is ignored, so a UI close, a lifecycle stop and a scope cancellation all lead
        // to the same seen-marking and onDismiss call.
        markMessageAsSeen(scope, message)
        onDismiss()
    }

    private fun handleSheetAction(
        uriHandler: UriHandler,
        message: Message,
        callback: MessageListener?,
        scope: CoroutineScope,
        state: SheetState,
        dismissJob: Deferred<Nothing>,
    ) {
        actionHandler.handle(uriHandler, message)
        callback?.onActionClicked(message)

        // Dismissal waits for the hide animation, but invokeOnCompletion cancels dismissJob even
        // if hide() is cut short, for example when the scope leaves composition.
        scope.launch { state.hide() }.invokeOnCompletion {
            cancelOnActionCompletion(dismissJob, it)
        }
    }

    private fun handleSheetDismiss(
        callback: MessageListener?,
        message: Message,
        scope: CoroutineScope,
        state: SheetState,
        dismissJob: Deferred<Nothing>,
    ) {
        callback?.onCloseClicked(message)
        scope.launch { state.hide() }.invokeOnCompletion {
            cancelOnActionCompletion(dismissJob, it)
        }
    }

    private fun showSheet(
        scope: CoroutineScope,
        state: SheetState,
        dismissJob: Deferred<Nothing>,
    ) {
        // Unlike the two handlers above, the cancel runs inside the launch, so it is only reached
        // when hide() returns normally.
        scope.launch {
            state.hide()
            dismissJob.cancel()
        }
    }

    /**
     * Cancelling a Deferred that has already completed has no effect and its completion handler
     * runs once. Paths that can both end one message, such as a close click followed by ON_STOP,
     * therefore never dismiss it twice.
     */
    private fun cancelOnActionCompletion(dismissJob: Deferred<Nothing>, throwable: Throwable?) =
        dismissJob.cancel()

    private fun cancelDialogJob(dismissJob: Deferred<Nothing>) = dismissJob.cancel()

    private fun cancelPopupJob(dismissJob: Deferred<Nothing>) = dismissJob.cancel()

    private fun cancelInlineJob(dismissJob: Deferred<Nothing>) = dismissJob.cancel()

    private fun cancelBadgeJob(dismissJob: Deferred<Nothing>) = dismissJob.cancel()


    private fun markMessageAsSeen(scope: CoroutineScope, messageResult: Message) {
        // Launched in the caller's scope so the repository write does not hold up the flow or the
        // UI callback. If that scope is already cancelled, the body does not run.
        scope.launch {
            messageRepository.markAsSeen(messageResult)
        }
    }

    fun setProgress(progress: Int) {
        // The StateFlow conflates equal values, so repeating the same progress wakes nobody. A
        // waiting home-unit flow resumes at the first value at or above its percent.
        progressFlow.value = progress
    }

}

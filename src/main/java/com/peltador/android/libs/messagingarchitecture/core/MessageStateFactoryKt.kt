package com.peltador.android.libs.messagingarchitecture.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

import com.peltador.android.libs.messagingarchitecture.model.Message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import dagger.hilt.EntryPoints
import unnamed.ComposablePosition
import unnamed.MessageAnalyticsEntryPoint
import unnamed.MessageState
import androidx.lifecycle.ViewModel
import unnamed.currentComponentActivity
import androidx.lifecycle.viewModelScope

@Composable
fun DisposableEffectSendAnalyticsFor(message: Message) {
    val composeActivity = currentComponentActivity()

    // The entry point lookup may fail; analytics are then skipped.
    val entryPoint = remember<MessageAnalyticsEntryPoint?> {
        try {
            EntryPoints.get(composeActivity, MessageAnalyticsEntryPoint::class.java)
        } catch (ex: Exception) {
            null
        }
    }
    val dataSource = entryPoint?.messageAnalytics()

    // Keyed on Unit, so a change of message does not send new shown/hidden events; they fire only
    // on entering and leaving composition.
    DisposableEffect(Unit) {
        dataSource?.onMessageShown(message)
        onDispose { dataSource?.onMessageHidden(message) }
    }
}

@Composable
fun sendAnalyticsFor(message: Message) {
    DisposableEffectSendAnalyticsFor(message)
}


/**
 * Debounces the unit flow by 250ms and only returns the first message available for a unit.
 */
fun ViewModel.firstMessageForUnit(
    onDismiss: () -> Unit = {},
    unitName: String,
    unitToMessageMap: StateFlow<Map<String, ComposablePosition>>,
    messageStateFactory: MessageStateFactory
): Flow<MessageState?> {
    // Shared by every collector of the returned flow; once any non-null state is seen, all later
    // map updates are dropped, so the unit shows only its first message.
    var found = false
    return unitToMessageMap
        .debounce(250)
        .filter {
            // Empty maps never reach the factory, so a unit with no messages yet keeps waiting.
            !found && it.isNotEmpty()
        }
        .transformLatest { messagesMap ->
            emitAll(messageStateFactory.getFirstMessageForUnit(onDismiss, unitName, messagesMap, this@firstMessageForUnit.viewModelScope))
        }
        .onEach { messageState ->
            if (messageState != null) found = true
        }
}

/**
 * The form over a list of [messages]: each new list (the first one too), debounced as above, asks
 * the factory again for the unit's first message, until one has shown. No anchor positions are
 * known here, so only dialog and sheet messages show.
 */
@JvmName("firstMessageForUnitList")
fun ViewModel.firstMessageForUnit(
    dismissSelf: () -> Unit = {},
    unit: String,
    messages: StateFlow<List<Message>>,
    messageStateFactory: MessageStateFactory
): Flow<MessageState?> {
    var found = false
    return messages
        .debounce(250)
        .filter { !found }
        .transformLatest {
            emitAll(messageStateFactory.getFirstMessageForUnit(dismissSelf, unit, emptyMap(), this@firstMessageForUnit.viewModelScope))
        }
        .onEach { messageState ->
            if (messageState != null) found = true
        }
}

package com.peltador.android.libs.messagingarchitecture.betasettings.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel
import com.peltador.android.libs.messagingarchitecture.model.Message
import unnamed.FeedbackStatus
import unnamed.HistoryItem
import unnamed.currentComponentActivity

/** The activity's debug view model, shared by every screen of the messaging beta settings. */
@Composable
private fun activityDebugViewModel(): DebugViewModel = viewModel(viewModelStoreOwner = currentComponentActivity())

/**
 * The queue of the chosen unit (a row of the supported units picks it), with each message's name,
 * unit and audience.
 */
@Composable
fun MessageQueueScreen(viewModel: DebugViewModel) {
    val units = remember { viewModel.getSupportedMessagingUnits().units() }
    var selectedUnit by remember { mutableStateOf(units.first()) }
    val queue by viewModel.messageHistory.collectAsState()
    DebugColumn {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            units.forEach { unit ->
                TextButton(onClick = {
                    selectedUnit = unit
                    viewModel.setUnit(unit)
                }) {
                    Text(unit, fontWeight = if (unit == selectedUnit) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        StatusContent(queue) { messages -> MessageLines(messages) }
    }
}

/** The local and the remote message history (name, audience, views, last view), each clearable. */
@Composable
fun MessageListScreen() {
    val viewModel = activityDebugViewModel()
    val history by viewModel.omaMessageHistory.collectAsState()
    DebugColumn {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = viewModel::clearLocalMessageHistory) { Text("Clear local") }
            Button(onClick = viewModel::clearRemoteMessageHistory) { Text("Clear remote") }
        }
        StatusContent(history) { lists ->
            val titles = listOf("Local", "Remote")
            (lists as? List<*>)?.forEachIndexed { index, items ->
                Text(titles.getOrElse(index) { "" }, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
                (items as? List<*>)?.filterIsInstance<HistoryItem>()?.forEach { item ->
                    Text("${item.messageName} (${item.audience.orEmpty()}): ${item.count} views, last ${item.lastViewed}")
                }
            }
        }
    }
}

/** A message as JSON (the first queued, or the sample) to edit and put at the head of the queue. */
@Composable
fun MessageDemoScreen() {
    val viewModel = activityDebugViewModel()
    val sample by viewModel.sampleMessagesJson.collectAsState()
    JsonEditor(sample, "Add to queue", viewModel::convertJson)
}

/** The messages acted on (the queue's action history), clearable. */
@Composable
fun EventLogScreen() {
    val viewModel = activityDebugViewModel()
    val actions by viewModel.actions.collectAsState()
    DebugColumn {
        Button(onClick = viewModel::clearActionsHistory) { Text("Clear") }
        StatusContent(actions) { messages -> MessageLines(messages) }
    }
}

/** The queued messages as a JSON list to edit and put back as local overrides. */
@Composable
fun OverridesScreen() {
    val viewModel = activityDebugViewModel()
    val overrides by viewModel.overrideMessagesJson.collectAsState()
    JsonEditor(overrides, "Apply overrides", viewModel::updateQueueWithOverrides)
}

@Composable
private fun DebugColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        content()
    }
}

/** [content] once loaded; the error's message on failure; nothing before. */
@Composable
private fun StatusContent(status: FeedbackStatus, content: @Composable (Any?) -> Unit) {
    when (status) {
        is FeedbackStatus.Content -> content(status.data)
        is FeedbackStatus.Success -> content(status.data)
        is FeedbackStatus.Error -> Text(status.error.message.orEmpty())
        else -> Unit
    }
}

@Composable
private fun MessageLines(messages: Any?) {
    val list = (messages as? List<*>)?.filterIsInstance<Message>().orEmpty()
    if (list.isEmpty()) Text("No messages")
    list.forEach { Text("${it.name} (${it.unit}, ${it.audience})") }
}

/**
 * A text field that starts with the loaded JSON; [apply] gets the edited text. Text that does not
 * decode shows its error instead of changing the queue.
 */
@Composable
private fun JsonEditor(status: FeedbackStatus, action: String, apply: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(status) {
        (status as? FeedbackStatus.Content)?.data?.let { text = it.toString() }
    }
    DebugColumn {
        Button(onClick = {
            error = try {
                apply(text)
                null
            } catch (e: Exception) {
                e.message
            }
        }) { Text(action) }
        error?.let { Text(it) }
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
    }
}

/*
 * Renders a debug screen for editing message data by hand and sending it to DebugViewModel as an
 * override. Screen collects the view model's message state and shows plain text for the error and
 * loading states. On content it seeds a MutableState from the loaded data and passes that one
 * state to both the top bar and the body. The body's text field writes edits into it, and the top
 * bar's button reads it back for overrideMessages, so both must receive the same instance.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel

@Composable
fun showWarningBanner(
    messageDataState: MutableState<String>,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxWidth(),
    ) {
        Text(
            "While message overrides are active, the message list will not refresh automatically. " +
                "Use the 'Refresh Message List' Dev Setting to clear overrides and restore normal refresh behavior.",
        )

        Card(
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
            elevation = 2.dp,
        ) {
            showMessageData(messageDataState = messageDataState)
        }
    }
}

@Composable
fun Screen(vmDebug: DebugViewModel = hiltViewModel()) {
    // collectAsState recomposes Screen on each emission of messageState, switching between the
    // branches below.
    val messagesOverrideStatus by vmDebug.messageState().collectAsState()

    when (val status = messagesOverrideStatus) {
        is FeedbackStatus.Error -> {
            MessageText("Error")
        }

        FeedbackStatus.Loading -> {
            MessageText("Loading")
        }

        is FeedbackStatus.Content -> {
            // remember has no key, so while this branch stays composed, later Content emissions
            // keep the first loaded data rather than replacing text the user has typed.
            val messageContent = remember { mutableStateOf(status.data()) }

            Scaffold(
                topBar = {
                    showContentScaffold(vmDebug = vmDebug, messageDataState = messageContent)
                },
                content = { padding ->
                    showWarningBanner(messageDataState = messageContent, contentPadding = padding)
                },
            )
        }
    }
}

@Composable
fun showContentScaffold(
    vmDebug: DebugViewModel,
    messageDataState: MutableState<String>,
) {
    TopAppBar {
        showClearButton(vmDebug, messageDataState)
    }
}

@Composable
fun showClearButton(vmDebug: DebugViewModel, messageDataState: MutableState<String>) {
    // The state is read when the button is clicked, not during composition, so the latest edit is
    // what gets sent.
    Button(onClick = { vmDebug.overrideMessages(messageDataState.getMessage()) }) {
    }
}

/**
 * Thin accessors for the state's value, so the field and the button go through the same reads and
 * writes.
 */
fun MutableState<String>.getMessage(): String = value

fun MutableState<String>.setMessage(newValue: String) {
    value = newValue
}

@Composable
private fun showMessageData(
    messageDataState: MutableState<String>,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(12.dp).fillMaxWidth().align(Alignment.CenterVertically),
        ) {
            Text(
                text = "Message Data",
                modifier = Modifier.padding(top = 4.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6,
            )
            // The field is controlled: its text comes from the shared state and each change is
            // written back, so without setMessage typing would not show.
            OutlinedTextField(
                messageDataState.getMessage(),
                onValueChange = { newValue ->
                    messageDataState.setMessage(newValue)
                },
            )
        }
    }
}

/*
 * Shows a debug screen for composing a test message. It observes the view model's feedback state,
 * and on success seeds an editable text state from the loaded data. That one text state is shared
 * by the top bar's send action and the body's text field, so whatever is typed is what gets sent.
 * Error and loading states show only a short label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
fun NewMessageScreen(model: DebugViewModel = hiltViewModel()) {
    // collectAsState recomposes this screen each time the model's state emits, so the branch shown
    // always follows the latest status.
    when (val state = model.state.collectAsState().value) {
        is FeedbackStatus.Error -> MessageText("Error")
        FeedbackStatus.Loading -> MessageText("Loading")
        is FeedbackStatus.Success -> {
            // remember seeds the text from state.data only once while this branch stays composed,
            // so a later Success does not overwrite what the user has typed.
            val text = remember { mutableStateOf(state.data) }

            Scaffold(
                topBar = { BuildContent(model = model, text) },
                content = { paddingValues -> BuildScaffoldBody(text, paddingValues) }
            )
        }
    }
}

@Composable
private fun BuildScaffoldBody(
    text: MutableState<String>,
    paddingValues: PaddingValues
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerSize(16.dp)),
        backgroundColor = Color.l,
        elevation = 2.dp
    ) {
        BuildContentColumn(text)
    }
}

@Composable
private fun BuildContentColumn(text: MutableState<String>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.h) {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
                .align(Alignment.i)
        ) {

            Text(
                "New Test Message",
                modifier = Modifier.padding(top = 4.dp),
                fontWeight = FontWeight.b,
                style = MaterialTheme.typography.f
            )

            // Writing every edit back into the shared state is what lets the send button see the
            // current text.
            TextField(
                value = text.value,
                onValueChange = { text.value = it; }
            )
        }
    }
}

@Composable
private fun BuildContent(
    model: DebugViewModel,
    text: MutableState<String>
) {
    TopAppBar {
        // The send button gets the same MutableState as the text field, not a copy of its value.
        buildSendButton(model, text)
    }
}

@Composable
private fun RowScope.buildSendButton(
    model: DebugViewModel,
    text: MutableState<String>
) {
    // text.value is read when the click happens, not when the button is composed, so the message
    // is whatever the field holds at that moment.
    f(onClick = { model.sendMessage(text.value) }) {
        Text("Send")
    }
}

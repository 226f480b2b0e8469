/*
 * A one-line search bar made of a weighted box and a close button. The box stacks a placeholder
 * under a BasicTextField. The text is hoisted: query comes from the caller, and edits only go back
 * through onValueChange. The caller moves focus through focusRequester, and the field reports
 * focus by writing focusState. The keyboard shows a Search action, and the caller's
 * keyboardActions decides what it does.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.peltador.android.R

/**
 * The one-line search field: the hint while [query] is empty, the IME's search action, and a close
 * button that clears a typed query or, with nothing typed, dismisses the search ([onDismiss]).
 * [focusState] follows whether the field has focus.
 */
@Composable
fun SearchTextField(
    query: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    readOnly: Boolean,
    textColor: Color,
    keyboardActions: KeyboardActions,
    focusState: MutableState<Boolean>,
) {
    // CenterVertically lines the close icon up with the text line.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text area all the width the close button leaves.
        Box(modifier = Modifier.weight(1f).padding(horizontal = 8.dp, vertical = 10.dp)) {
            // The placeholder is drawn first in the same Box, so it sits under the field and
            // disappears with the first typed character.
            if (query.isEmpty()) {
                Text(text = stringResource(R.string.search), color = AppTheme.colors.contentSecondary)
            }
            // BasicTextField draws no hint or decoration of its own, hence the separate Text
            // above.
            BasicTextField(
                value = query,
                onValueChange = onValueChange,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState.value = it.isFocused },
                readOnly = readOnly,
                singleLine = true,
                textStyle = AppTheme.typography.bodyLarge.copy(color = textColor),
                cursorBrush = SolidColor(textColor),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = keyboardActions,
            )
        }
        // The button works in two steps: with "rain" typed, a tap sets the query to ""; a second
        // tap, now with an empty query, calls onDismiss.
        IconButton(onClick = { if (query.isNotEmpty()) onValueChange("") else onDismiss() }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = AppTheme.colors.contentSecondary)
        }
    }
}

package com.peltador.android.utils.composeutils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * What [AutoFocus] gives its field: the requester to attach, whether the field has focus (the field
 * keeps [focusState] up to date), and [dismiss], which leaves the screen the field belongs to.
 */
class AutoFocusScope(
    val focusRequester: FocusRequester,
    val focusState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
) {
    fun dismiss() {
        focusState.value = false
        onDismiss()
    }
}

/**
 * Gives the field in [content] the focus (and so the keyboard) once it enters the composition, as
 * a search screen opens straight into typing.
 */
@Composable
fun AutoFocus(onDismiss: () -> Unit, content: @Composable (AutoFocusScope) -> Unit) {
    val scope = remember { AutoFocusScope(FocusRequester(), mutableStateOf(false), onDismiss) }
    content(scope)
    LaunchedEffect(Unit) {
        // The field is attached in the composition above, so the request finds it.
        scope.focusRequester.requestFocus()
    }
}

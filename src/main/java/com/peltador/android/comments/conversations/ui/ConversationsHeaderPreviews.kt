/*
 * Previews of header pieces: back and cancel icons, an empty placeholder, the top bar and the
 * conversations header. Each uses static resources or no-op callbacks.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import com.peltador.android.comments.R.drawable as CommonDrawable
import com.peltador.android.comments.R.string as CommonString

@Composable
fun previewBackIcon() {
    // Both the drawable and its accessible label come from the common resource aliases.
    Icon(
        painterResource(CommonDrawable.ic_arrow_back),
        stringResource(CommonString.back),
    )
}

@Composable
fun previewEmptyHeader() { }

@Composable
fun previewConversationsTopBar() {
    // Passes two no-op callbacks with the flag set to true.
    ConversationsTopBar(
        {},
        true,
        {},
    )
}

@Composable
fun previewConversationsHeader() {
    ConversationsHeader(
        {},
    )
}

@Composable
fun previewCancelIcon() {
    // Reuses the back-arrow drawable but labels it with cancel_button, so it is announced
    // differently from previewBackIcon.
    Icon(
        painterResource(CommonDrawable.ic_arrow_back),
        stringResource(R.string.cancel_button),
    )
}

package com.peltador.android.comments.writenewcomment.view

import androidx.compose.runtime.Composable

@Composable
private fun TopAppBarPreviewContent() {
    // The right button is disabled and the left is enabled; both handlers do nothing.
    WriteNewCommentTopAppBar(
        titleText = "New comment",
        onLeftButtonClicked = {},
        leftButtonText = "Cancel",
        rightButtonText = "Submit",
        isRightButtonEnabled = false,
        onRightButtonClicked = {}
    )
}

package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.Dimens

@Composable
private fun SwitchBoxLabelContent() {
    // Only the label is passed; every other parameter keeps its default.
    WriteNewCommentSwitchBox(
        "Email me when my comment is published and if a journalist responds."
    )
}

@Composable
private fun SwitchBoxSpacerContent() {
    // An empty square, Dimens.spacerSize on each side, used only as a gap.
    Spacer(
        Modifier
            .size(Dimens.spacerSize)
    )
}

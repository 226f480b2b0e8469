package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.theme.CommentsDividerStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.SpacingTokens

@Composable
internal fun DividerUiRow(
    withTopPadding: Boolean,
    style: CommentsDividerStyle = LocalCommentsTheme.current.commentsDividerStyle
) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (withTopPadding) {
                    SpacingTokens.dividerPadding
                } else {
                    // When the flag is false, the divider is inset a further 14.dp on each side.
                    14.dp + SpacingTokens.dividerPadding
                }
            )
    ) {

        // The gap above the divider shows only with the flag.
        if (withTopPadding) Spacer(modifier = Modifier.size(interCommentPadding))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = SpacingTokens.dividerThickness,
            color = style.color
        )
    }

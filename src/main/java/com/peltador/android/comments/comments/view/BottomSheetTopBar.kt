/*
 * Lays out a fixed-height sheet header row with a close button at the start, the title filling the
 * middle and an empty spacer at the end. The caller supplies the close action, and the title
 * centers its text within the width left to it.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.LocalThemeState
import unnamed.SpacingTokens

/**
 * The trailing spacer reserves this width to mirror the close button, so the title is truly
 * centered only while this equals the button's actual width.
 */
private val iconButtonTouchTargetSize = 48.dp

@Composable
fun BottomSheetTopBar(
    title: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.h())
            .height(44.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onCloseClick,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = LocalThemeState.current.textPrimary,
                ),
            ) { BottomSheetTopBarBackIcon() }
            BottomSheetTitle(
                title,
                modifier = Modifier.weight(1f),
            )

            // Balances the close button so the title stays centered
            Spacer(modifier = Modifier.width(iconButtonTouchTargetSize))
        }
    }
}

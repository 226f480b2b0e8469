/*
 * Lays out a sheet header as a full-width row with 8dp of top and end padding and its content
 * pushed to the end, holding a single close IconButton.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import unnamed.AppTheme

/**
 * The top of a bottom sheet: its close button at the end. A tap reports the close ([onClose]),
 * then dismisses the sheet ([onDismiss]).
 */
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // Both callbacks run in the same click, so whatever onClose records happens before the
        // dismissal callback runs.
        IconButton(onClick = {
            onClose()
            onDismiss()
        }) {
            // The icon is drawn at 20dp inside the IconButton's own touch area, tinted with the
            // theme's primary icon colour.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.cd_close_bottom_sheet),
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.iconPrimary,
            )
        }
    }
}

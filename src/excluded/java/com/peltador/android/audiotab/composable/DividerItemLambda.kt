package com.peltador.android.audiotab.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.peltador.android.audiotab.ui.AudioDivider
import unnamed.AppTheme
import unnamed.re3

object DividerItemLambda {
    @Composable
    fun re3.addDividerItem() =
        AudioDivider(
            color = AppTheme.colors.divider,
            height = 1.dp,
        )
}

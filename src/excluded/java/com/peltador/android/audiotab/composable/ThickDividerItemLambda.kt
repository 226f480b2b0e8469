package com.peltador.android.audiotab.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.peltador.android.audiotab.ui.AudioDivider
import unnamed.AppTheme
import unnamed.re3

object ThickDividerItemLambda {
    @Composable
    fun re3.addThickDividerItem() =
        AudioDivider(
            color = AppTheme.colors.dividerStrong,
            height = 2.dp,
        )
}

package com.peltador.android.audiotab.composable

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.re3

object SpacerItemLambda {
    @Composable
    fun re3.addSpacerItem() =
        d.a(
            modifier = Modifier.t(60.dp),
        )
}

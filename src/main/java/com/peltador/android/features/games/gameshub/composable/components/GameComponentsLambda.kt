/*
 * Holds a shared composable lambda that fills a game button's row with the label Play.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object GameComponentsLambda {
    val playButtonContent: @Composable RowScope.() -> Unit = {
        Text("Play")
    }
}

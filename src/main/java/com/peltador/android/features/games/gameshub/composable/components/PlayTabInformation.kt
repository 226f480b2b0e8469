/*
 * Defines a reusable composable lambda that draws the play tab sparkle drawable as an image, with
 * "sparkle emoji" as its accessibility description.
 */
package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import unnamed.R

val playTabSparkleLambda: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_play_tab_sparkle_icon),
        contentDescription = "sparkle emoji",
    )
}

package com.peltador.android.features.games.gameshub.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The title comes from a string resource, so it follows the device locale.
 */
internal val titleLambda: @Composable MainTopAppBarScope.() -> Unit = {
    Text(stringResource(R.string.games_hub_tab_name))
}

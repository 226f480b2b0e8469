/*
 * Draws the default-set navigationIcon, with the accessibility description supplied by the caller.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import unnamed.navigationIcon

@Composable
internal fun TopBarIconContent(description: String) {
    val icon = Icons.Default.navigationIcon

    Icon(
        imageVector = icon,
        contentDescription = description,
    )
}

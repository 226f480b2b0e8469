/*
 * Holds one composable lambda that draws the filled back-arrow icon with "Back" as its content
 * description, created once as an object field.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.Icons

@Suppress("ktlint")
internal object `ComposableSingletons$AppBarKt` {
  // Back navigation icon for the app bar
  var `lambda-1`: @Composable () -> Unit = {
    Icon(
        Icons.Filled.ArrowBack,
        "Back")

  }
}

/*
 * Maps each color behavior to a dark-theme flag that follows, ignores or inverts LocalIsDarkTheme,
 * readable only during composition.
 */
package com.peltador.android.tpl

import androidx.compose.runtime.Composable
import unnamed.LocalIsDarkTheme

enum class TPLColorBehavior {
  UserDefault,
  AlwaysLight,
  AlwaysDark,
  UserInverse,
  ;

  val isDarkTheme: Boolean
    @Composable
    get() =
      when (this) {
        UserDefault -> LocalIsDarkTheme.current
        AlwaysLight -> false
        AlwaysDark -> true
        UserInverse -> !LocalIsDarkTheme.current
      }
}

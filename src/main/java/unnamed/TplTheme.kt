package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Every section has a default, so ThemeConfig() alone gives a full theme and callers override only
 * the sections they need.
 */
public data class TplTheme(
  val button: ButtonTheme = ButtonTheme(),
  val dialog: DialogStyle = DialogStyle(),
  val storyList: StoryListTheme = StoryListTheme(),
  val system: SystemTheme = SystemTheme(),
  val toast: ToastTheme = ToastTheme(),
  val tile: TileTheme = TileTheme()
) {
  override fun toString(): String =
      "TPLTheme(button=$button, dialog=$dialog, storyList=$storyList, system=$system, toast=$toast, tile=$tile)"
}

/** The same theme under the name its injected holders use. */
typealias ThemeConfig = TplTheme

/**
 * Provides [theme] to [content] through [LocalTplTheme], drawn light or dark as [darkTheme] says
 * (the system's setting unless given).
 */
@Composable
fun TplTheme(
  theme: TplTheme = LocalTplTheme.current,
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  CompositionLocalProvider(
      LocalTplTheme provides theme,
      LocalDarkTheme provides darkTheme,
      content = content,
  )
}

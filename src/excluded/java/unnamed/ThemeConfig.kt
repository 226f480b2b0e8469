package unnamed

/**
 * Every section has a default, so ThemeConfig() alone gives a full theme and callers override only
 * the sections they need.
 */
public data class ThemeConfig(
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

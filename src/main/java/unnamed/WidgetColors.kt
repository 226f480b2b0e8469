package unnamed

/**
 * Colours of the home-screen widgets: the background is the page colour (swatch 14), as the small
 * widget draws it.
 */
object WidgetColors {
    val background: TPLSwatch get() = TplColors.swatch14
}

package unnamed

/** The style engine's colour table under the name the style factory gives it. */
typealias ColorMapper = com.peltador.android.home.ui.styles.ColorsMapper

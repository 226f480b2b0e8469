package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The face of screen titles: the serif headline face. */
val titleFontFamily: FontFamily
    get() = headlineFontFamily

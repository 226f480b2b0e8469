package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The face of screen titles: the serif headline face. */
val titleFontFamily: FontFamily
    get() = headlineFontFamily

/** The same face under the capitalised name the onboarding screens read it by. */
val TitleFontFamily: FontFamily
    @JvmName("getUpperTitleFontFamily")
    get() = titleFontFamily

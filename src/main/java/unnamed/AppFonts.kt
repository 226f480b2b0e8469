package unnamed

import androidx.compose.ui.text.font.FontFamily

/** Font families of single app elements. */
object AppFonts {
    /** The letter in a commenter's placeholder avatar. */
    val avatarFontFamily: FontFamily = FontFamilies.primary
}

package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * Font families of the comments screens.
 */
object CommentsFonts {
    /** Body text family, the same as FontFamilyProvider.textFontFamily(). */
    val textFontFamily: FontFamily = FontFamilies.bodyFamily
}

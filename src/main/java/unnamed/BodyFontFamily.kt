package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The body text's font family, as the shared comment card names it. */
val bodyFontFamily: FontFamily get() = FontFamilies.bodyFamily

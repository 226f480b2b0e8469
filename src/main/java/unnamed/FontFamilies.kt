package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.android.R

/**
 * The design system's font families. The app ships Franklin (sans) and Cheltenham (serif) in
 * medium and bold; a weight between or beyond those is drawn from the nearest of the two.
 */
object FontFamilies {
    private val franklin: FontFamily = FontFamily(
        Font(R.font.font_franklin_medium, FontWeight.Medium),
        Font(R.font.font_franklin_bold, FontWeight.Bold),
    )

    /** Body text, labels and overlines. */
    val bodyFamily: FontFamily = franklin
    val captionFamily: FontFamily = franklin
    val subtitleFamily: FontFamily = franklin

    /** Titles, headings and display sizes: the headline face. */
    val headingFamily: FontFamily = headlineFontFamily

    /** Figures set in the fixed-width face, small and large. */
    val codeFamily: FontFamily = FontFamily.Monospace
    val codeLargeFamily: FontFamily = FontFamily.Monospace

    /** The comments' faces: [primary] for buttons, [variant] for comment text. */
    val primary: FontFamily = franklin
    val variant: FontFamily = franklin

    /** Links inside comment text. */
    val linkFontFamily: FontFamily = franklin
}

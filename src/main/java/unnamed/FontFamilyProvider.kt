package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The app's two faces by kind: Franklin for sans-serif text, Cheltenham for serif headings. */
object FontFamilyProvider {
    @JvmStatic
    fun sansSerif(): FontFamily = FontFamilies.bodyFamily

    @JvmStatic
    fun serif(): FontFamily = headlineFontFamily

    /** The display serif of the onboarding headlines: the headline family. */
    fun awesomeSerifFontFamily(): FontFamily = serif()

    /** The system sans serif of the onboarding body text: the body family. */
    fun sfFontFamily(): FontFamily = sansSerif()

    /** Running text, e.g. a commenter's location under the byline. */
    @JvmStatic
    fun textFontFamily(): FontFamily = FontFamilies.bodyFamily

    /** Body copy, e.g. the splash screens' captions. */
    @JvmStatic
    fun bodyFamily(): FontFamily = FontFamilies.bodyFamily

    /** Display type, e.g. the splash screens' large counts. */
    @JvmStatic
    fun displayFamily(): FontFamily = headlineFontFamily

    /** Labels such as filter tabs. */
    @JvmStatic
    fun fontFamily(): FontFamily = FontFamilies.bodyFamily
}

/** The face of labels and small buttons. */
fun labelFontFamily(): FontFamily = FontFamilies.bodyFamily

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The swatches below take one or two ARGB values. The Light, Dark and Inverse groups repeat the
 * top section's numbers as literals rather than references, so editing a top swatch means editing
 * its three matching entries too.
 */
object TplColors
{
    val neutralStrongest: TPLSwatch =
        TPLSwatch(Color(4279374354), Color(4294506744))
    // Swatch 01 of the numbered palette: the strongest neutral (text on the page colour).
    val swatch01: TPLSwatch get() = neutralStrongest
    // Swatch 04 in the same declaration-order count: neutralSoft (the onboarding footer text).
    val swatch04: TPLSwatch get() = neutralSoft
    // Headline text: the same strongest neutral as swatch01.
    val headline: TPLSwatch get() = neutralStrongest
    // Swatches 11 and 14 of the numbered palette, counting the swatches below in declaration
    // order: neutralStrongestAlt is the 11th and white (the page colour) the 14th. Callers spell
    // them with a lower- or an upper-case S.
    val swatch11: TPLSwatch get() = neutralStrongestAlt
    val swatch14: TPLSwatch get() = white
    // Swatch 13 in the same count: cloudGray (the border of the shared article screenshot).
    val swatch13: TPLSwatch get() = cloudGray
    // Roles: text on the page colour, the page colour as a surface, and the border colour as the
    // stroke of outlines and dividers.
    val text: TPLSwatch get() = neutralStrongest
    val surface: TPLSwatch get() = white
    val stroke: TPLSwatch get() = cloudGray
    @get:JvmName("getUpperSwatch11")
    val Swatch11: TPLSwatch get() = swatch11
    @get:JvmName("getUpperSwatch14")
    val Swatch14: TPLSwatch get() = swatch14
    // Further swatches of the same count, in the upper-case spelling the widget settings screen
    // uses: 01 neutralStrongest, 05 blue, 08 crimson, 10 gray, 12 silver, 13 cloudGray, 15 offWhite.
    @get:JvmName("getUpperSwatch01")
    val Swatch01: TPLSwatch get() = swatch01
    // The onboarding welcome screen's text colour, spelt without a number: swatch 01.
    val Swatch: TPLSwatch get() = swatch01
    val Swatch05: TPLSwatch get() = blue
    val Swatch08: TPLSwatch get() = crimson
    val Swatch10: TPLSwatch get() = gray
    val Swatch12: TPLSwatch get() = silver
    @get:JvmName("getUpperSwatch13")
    val Swatch13: TPLSwatch get() = swatch13
    val Swatch15: TPLSwatch get() = offWhite

    // Further swatches of the same count, which runs on through the Light (20-38), Dark (39-57) and
    // Inverse (58-76) groups below in declaration order.
    val swatch03: TPLSwatch get() = neutralMedium
    @get:JvmName("getLowerSwatch12")
    val swatch12: TPLSwatch get() = silver
    @get:JvmName("getLowerSwatch15")
    val swatch15: TPLSwatch get() = offWhite
    val Swatch19: TPLSwatch get() = whiteAlt
    val swatch51: TPLSwatch get() = cloudGrayDark
    val swatch58: TPLSwatch get() = neutralStrongestInverse
    val swatch71: TPLSwatch get() = whiteInverse
    val swatch16: TPLSwatch get() = paleGray
    // Text roles: primary text is the strongest neutral, secondary text the medium one; button
    // content is drawn like primary text; dividers and separators are the border colour.
    val textPrimary: TPLSwatch get() = neutralStrongest
    val primaryText: TPLSwatch get() = neutralStrongest
    val textSecondary: TPLSwatch get() = neutralMedium

    /** The tint of small row icons. */
    val iconTint: TPLSwatch get() = neutralMedium
    val secondaryText: TPLSwatch get() = neutralMedium
    val buttonContent: TPLSwatch get() = neutralStrongest
    val dividerColor: TPLSwatch get() = cloudGray
    val separator: TPLSwatch get() = cloudGray
    // The page colour and the text drawn on it.
    val background: TPLSwatch get() = white
    // The accent role (the tint of the onboarding screens' scroll fade): the blue swatch.
    val accent: TPLSwatch get() = blue
    // The scroll-fade shadow of the onboarding screens is drawn in the accent role.
    val shadow: TPLSwatch get() = accent
    val onBackground: TPLSwatch get() = neutralStrongest

    val neutralStrong: TPLSwatch =
        TPLSwatch(Color(4281742902), Color(4292861919))
    val neutralMedium: TPLSwatch =
        TPLSwatch(Color(4284111450), Color(4290493371))
    val neutralSoft: TPLSwatch =
        TPLSwatch(Color(4285690482), Color(4288914339))
    val blue: TPLSwatch =
        TPLSwatch(Color(4281626295), Color(4285243869))
    val steelBlue: TPLSwatch =
        TPLSwatch(Color(4281493649), Color(4286359496))
    val green: TPLSwatch =
        TPLSwatch(Color(4280712240), Color(4284721241))
    val crimson: TPLSwatch =
        TPLSwatch(Color(4289265937), Color(4293556608))
    val red: TPLSwatch =
        TPLSwatch(Color(4291822107), Color(4292955739))
    // Built with one value, so its Light, Dark and Inverse entries all repeat that same single
    // value.
    val gray: TPLSwatch =
        TPLSwatch(Color(4287335307))
    // Holds the same two values as neutralStrongest but is a separate instance, so changing one
    // leaves the other as it is.
    val neutralStrongestAlt: TPLSwatch =
        TPLSwatch(Color(4279374354), Color(4294506744))
    val silver: TPLSwatch =
        TPLSwatch(Color(4287993237))
    val cloudGray: TPLSwatch =
        TPLSwatch(Color(4292861919), Color(4282532418))
    val white: TPLSwatch =
        TPLSwatch(Color(4294967295), Color(4279374354))
    val offWhite: TPLSwatch =
        TPLSwatch(Color(4294506744), Color(4280953386))
    val paleGray: TPLSwatch =
        TPLSwatch(Color(4293651435), Color(4282532418))
    val paleYellow: TPLSwatch =
        TPLSwatch(Color(4294900433), Color(4281677103))
    // Single-value swatch; its Light, Dark and Inverse entries are all this same value.
    val translucentBlack: TPLSwatch =
        TPLSwatch(Color(2568098322))
    // Differs from white only in its second value, which matches offWhite's second value.
    val whiteAlt: TPLSwatch =
        TPLSwatch(Color(4294967295), Color(4280953386))

    // First value of each swatch above, on its own
    val neutralStrongestLight: TPLSwatch = TPLSwatch(Color(4279374354))
    // Each entry must equal the first value of the same-named swatch at the top.
    val neutralStrongLight: TPLSwatch = TPLSwatch(Color(4281742902))
    val neutralMediumLight: TPLSwatch = TPLSwatch(Color(4284111450))
    val neutralSoftLight: TPLSwatch = TPLSwatch(Color(4285690482))
    val blueLight: TPLSwatch = TPLSwatch(Color(4281626295))
    val steelBlueLight: TPLSwatch = TPLSwatch(Color(4281493649))
    val greenLight: TPLSwatch = TPLSwatch(Color(4280712240))
    val crimsonLight: TPLSwatch = TPLSwatch(Color(4289265937))
    val redLight: TPLSwatch = TPLSwatch(Color(4291822107))
    val grayLight: TPLSwatch = TPLSwatch(Color(4287335307))
    val neutralStrongestAltLight: TPLSwatch = TPLSwatch(Color(4279374354))
    val silverLight: TPLSwatch = TPLSwatch(Color(4287993237))
    val cloudGrayLight: TPLSwatch = TPLSwatch(Color(4292861919))
    val whiteLight: TPLSwatch = TPLSwatch(Color(4294967295))
    val offWhiteLight: TPLSwatch = TPLSwatch(Color(4294506744))
    val paleGrayLight: TPLSwatch = TPLSwatch(Color(4293651435))
    val paleYellowLight: TPLSwatch = TPLSwatch(Color(4294900433))
    val translucentBlackLight: TPLSwatch = TPLSwatch(Color(2568098322))
    val whiteAltLight: TPLSwatch = TPLSwatch(Color(4294967295))

    // Second value of each swatch above, on its own
    val neutralStrongestDark: TPLSwatch = TPLSwatch(Color(4294506744))
    // Each entry must equal the second value of the same-named swatch. For one-value swatches it
    // repeats that single value.
    val neutralStrongDark: TPLSwatch = TPLSwatch(Color(4292861919))
    val neutralMediumDark: TPLSwatch = TPLSwatch(Color(4290493371))
    val neutralSoftDark: TPLSwatch = TPLSwatch(Color(4288914339))
    val blueDark: TPLSwatch = TPLSwatch(Color(4285243869))
    val steelBlueDark: TPLSwatch = TPLSwatch(Color(4286359496))
    val greenDark: TPLSwatch = TPLSwatch(Color(4284721241))
    val crimsonDark: TPLSwatch = TPLSwatch(Color(4293556608))
    val redDark: TPLSwatch = TPLSwatch(Color(4292955739))
    val grayDark: TPLSwatch = TPLSwatch(Color(4287335307))
    val neutralStrongestAltDark: TPLSwatch = TPLSwatch(Color(4294506744))
    val silverDark: TPLSwatch = TPLSwatch(Color(4287993237))
    val cloudGrayDark: TPLSwatch = TPLSwatch(Color(4282532418))
    val whiteDark: TPLSwatch = TPLSwatch(Color(4279374354))
    val offWhiteDark: TPLSwatch = TPLSwatch(Color(4280953386))
    val paleGrayDark: TPLSwatch = TPLSwatch(Color(4282532418))
    val paleYellowDark: TPLSwatch = TPLSwatch(Color(4281677103))
    val translucentBlackDark: TPLSwatch = TPLSwatch(Color(2568098322))
    val whiteAltDark: TPLSwatch = TPLSwatch(Color(4280953386))

    // Swatches above with their two values swapped
    val neutralStrongestInverse: TPLSwatch =
        TPLSwatch(Color(4294506744), Color(4279374354))
    // One-value swatches such as gray, silver and translucentBlack have nothing to swap, so their
    // Inverse equals the original.
    val neutralStrongInverse: TPLSwatch =
        TPLSwatch(Color(4292861919), Color(4281742902))
    val neutralMediumInverse: TPLSwatch =
        TPLSwatch(Color(4290493371), Color(4284111450))
    val neutralSoftInverse: TPLSwatch =
        TPLSwatch(Color(4288914339), Color(4285690482))
    val blueInverse: TPLSwatch =
        TPLSwatch(Color(4285243869), Color(4281626295))
    val steelBlueInverse: TPLSwatch =
        TPLSwatch(Color(4286359496), Color(4281493649))
    val greenInverse: TPLSwatch =
        TPLSwatch(Color(4284721241), Color(4280712240))
    val crimsonInverse: TPLSwatch =
        TPLSwatch(Color(4293556608), Color(4289265937))
    val redInverse: TPLSwatch =
        TPLSwatch(Color(4292955739), Color(4291822107))
    val grayInverse: TPLSwatch =
        TPLSwatch(Color(4287335307))
    val neutralStrongestAltInverse: TPLSwatch =
        TPLSwatch(Color(4294506744), Color(4279374354))
    val silverInverse: TPLSwatch =
        TPLSwatch(Color(4287993237))
    val cloudGrayInverse: TPLSwatch =
        TPLSwatch(Color(4282532418), Color(4292861919))
    val whiteInverse: TPLSwatch =
        TPLSwatch(Color(4279374354), Color(4294967295))
    val offWhiteInverse: TPLSwatch =
        TPLSwatch(Color(4280953386), Color(4294506744))
    val paleGrayInverse: TPLSwatch =
        TPLSwatch(Color(4282532418), Color(4293651435))
    val paleYellowInverse: TPLSwatch =
        TPLSwatch(Color(4281677103), Color(4294900433))
    val translucentBlackInverse: TPLSwatch =
        TPLSwatch(Color(2568098322))
    val whiteAltInverse: TPLSwatch =
        TPLSwatch(Color(4280953386), Color(4294967295))

    // Only one TplColors exists, so any TplColors argument is equal to this one.
    override fun equals(other: Any?): Boolean
    {
        if ( this === other ) return true
        if ( other !is TplColors ) return false
        return true
    }

    override fun hashCode(): Int
    {
        // The hash is constant, so every equal instance hashes alike, as equals requires.
        return 1669396688
    }

    override fun toString(): String
    {
        // Returns a fixed label, not the object's declared name.
        return "TPLColor"
    }
}

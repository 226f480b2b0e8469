/*
 * Builds the app's fixed Compose text styles once, when the object is first read, in families that
 * step through sizes at one weight, with line height and letter spacing in em so both scale with
 * the size. Getter aliases add role and capitalised names that return one of these styles on each
 * read. The TextItem values carry only family, weight and size, for toTextStyle to turn into a
 * TextStyle by orientation or window width.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Holds the shared text styles; Java reads them through INSTANCE and its getters. Every style
 * reads its font family from FontFamilies, so that object must be ready before this one
 * initializes.
 */
object TypographyTokens {

    /**
     * The line height is given in em, so it scales with the font size. For example, 1.3em at 12sp
     * gives a 15.6sp line.
     */
    val body12: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    /**
     * 14 × 1.3 gives an 18.2sp line; body, subtitle, Body14 and placeholderStyle all return this
     * style.
     */
    val body14: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    /**
     * 16 × 1.3 gives a 20.8sp line; messageStyle and Body16 return this style.
     */
    val body16: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    /**
     * 18 × 1.3 gives a 23.4sp line.
     */
    val body18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    /**
     * From 20sp the body line height drops to 1.2em: 20 × 1.2 = 24sp, where 1.3em would give 26sp.
     */
    val body20: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.2.em)

    /**
     * Labels use the body face in SemiBold; at 12sp with 1.3em the line is 15.6sp, as for body12.
     */
    val label12: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    val label14: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    // The plain label style: label14.
    val label: TextStyle get() = label14
    // The plain body style: body14; button labels: label16, the size of the standard button's label.
    val body: TextStyle get() = body14
    /**
     * These role names hold no style of their own: each getter reads its target on every call,
     * which is why buttonLabel can return label16 although label16 is declared further down; a
     * stored initializer here would read it before it is set.
     */
    val buttonLabel: TextStyle get() = label16
    // Onboarding notification screen roles: the title (drawn at 26 sp), the skip action and the settings banner title.
    val headline: TextStyle get() = heading16
    /**
     * title resolves to title18 in the heading face (18sp, Normal), subtitle to body14 in the body
     * face.
     */
    val title: TextStyle get() = title18
    val subtitle: TextStyle get() = body14
    /**
     * action goes through buttonLabel, so it ends at label16, and a change to buttonLabel changes
     * action too.
     */
    val action: TextStyle get() = buttonLabel
    /**
     * bannerTitle is heading48: 48sp Bold with a 1.1em line, 48 × 1.1 = 52.8sp.
     */
    val bannerTitle: TextStyle get() = heading48
    /**
     * The capitalised alias and body14 would both get the getter name getBody14, so this one takes
     * its own.
     */
    @get:JvmName("getUpperBody14")
    val Body14: TextStyle get() = body14
    /**
     * Same clash as above: Heading32 and heading32 would share getHeading32.
     */
    @get:JvmName("getUpperHeading32")
    val Heading32: TextStyle get() = heading32
    /**
     * 16 × 1.3 gives a 20.8sp line; buttonLabel, action and Label16 all end here.
     */
    val label16: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    val label18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.3.em)
    /**
     * From 20sp labels drop to a 1.2em line, as body20 does: 24sp.
     */
    val label20: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.2.em)
    val label22: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.2.em)
    /**
     * 24 × 1.2 gives a 28.8sp line.
     */
    val label24: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.2.em)
    val label28: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.2.em)
    val label32: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.2.em)
    /**
     * At 48sp the line tightens to 1.1em: 52.8sp.
     */
    val label48: TextStyle = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.1.em)
    /**
     * A 1.0em line makes the line height equal the font size, 56sp.
     */
    val label56: TextStyle = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.bodyFamily, lineHeight = 1.0.em)

    /**
     * The caption face, Normal weight: 12 × 1.3 gives a 15.6sp line.
     */
    val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.captionFamily, lineHeight = 1.3.em)
    /**
     * The larger captions switch to Bold and a 1.15em line: 16 × 1.15 = 18.4sp.
     */
    val caption16: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.captionFamily, lineHeight = 1.15.em)
    /**
     * 18 × 1.15 gives a 20.7sp line.
     */
    val caption18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.captionFamily, lineHeight = 1.15.em)

    /**
     * Here 0.1em of letter spacing at 11sp adds 1.1sp between glyphs.
     */
    val overline11Spaced: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.bodyFamily, letterSpacing = 0.1.em, lineHeight = 1.25.em)
    /**
     * This matches overline11Spaced except for the weight.
     */
    val overline11Spaced2: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamilies.bodyFamily, letterSpacing = 0.1.em, lineHeight = 1.25.em)

    /**
     * The heading face in Medium; 0.01em of spacing at 16sp adds 0.16sp between glyphs.
     */
    val title16: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.headingFamily, letterSpacing = 0.01.em, lineHeight = 1.2.em)
    /**
     * Normal weight, unlike title16; 18 × 1.2 gives a 21.6sp line.
     */
    val title18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.headingFamily, letterSpacing = 0.01.em, lineHeight = 1.2.em)
    /**
     * This one has no letter spacing.
     */
    val title24: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    /**
     * 28 × 1.15 gives a 32.2sp line.
     */
    val title28: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)

    /**
     * Same size, spacing and line as title16 but Bold; headline returns this style.
     */
    val heading16: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, letterSpacing = 0.01.em, lineHeight = 1.2.em)
    val heading18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, letterSpacing = 0.01.em, lineHeight = 1.2.em)
    /**
     * heading20 already takes the 1.15em line that the title sizes reach only at 24sp: 20 × 1.15 =
     * 23sp.
     */
    val heading20: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, letterSpacing = 0.01.em, lineHeight = 1.15.em)
    /**
     * The letter spacing stops here.
     */
    val heading22: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    /**
     * 28 × 1.15 gives a 32.2sp line.
     */
    val heading28: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    /**
     * 32 × 1.15 gives a 36.8sp line; Heading32 returns this style.
     */
    val heading32: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    val heading36: TextStyle = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    /**
     * From 40sp the line tightens to 1.1em: 44sp.
     */
    val heading40: TextStyle = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, lineHeight = 1.1.em)
    val heading48: TextStyle = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.headingFamily, lineHeight = 1.1.em)

    /**
     * display24 alone is Light; every larger display size is ExtraLight.
     */
    val display24: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Light, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    val display28: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.ExtraLight, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    val display32: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.ExtraLight, fontFamily = FontFamilies.headingFamily, lineHeight = 1.15.em)
    val display48: TextStyle = TextStyle(fontSize = 48.sp, fontWeight = FontWeight.ExtraLight, fontFamily = FontFamilies.headingFamily, lineHeight = 1.1.em)
    /**
     * A 1.0em line makes the line height equal the font size, 56sp.
     */
    val display56: TextStyle = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.ExtraLight, fontFamily = FontFamilies.headingFamily, lineHeight = 1.0.em)

    /**
     * The code face with 0.0025em of spacing: 18 × 0.0025 adds 0.045sp between glyphs.
     */
    val code18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.codeFamily, letterSpacing = 0.0025.em, lineHeight = 1.15.em)
    val code20: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.codeFamily, letterSpacing = 0.0025.em, lineHeight = 1.15.em)
    val code22: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.codeFamily, letterSpacing = 0.0025.em, lineHeight = 1.15.em)
    val code24: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.codeFamily, letterSpacing = 0.0025.em, lineHeight = 1.15.em)
    val code36: TextStyle = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.codeFamily, letterSpacing = 0.0025.em, lineHeight = 1.15.em)
    /**
     * The largest code size takes codeLargeFamily and drops the letter spacing; 56 × 1.1 gives a
     * 61.6sp line.
     */
    val code56: TextStyle = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.codeLargeFamily, lineHeight = 1.1.em)

    /**
     * Subtitles have the loosest lines: 14 × 1.39 gives 19.46sp.
     */
    val subtitle14: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.subtitleFamily, lineHeight = 1.39.em)
    val subtitle16: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.subtitleFamily, lineHeight = 1.39.em)
    val subtitle18: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.subtitleFamily, lineHeight = 1.39.em)
    /**
     * At 20sp the line rises to 1.5em: 30sp.
     */
    val subtitle20: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.subtitleFamily, lineHeight = 1.5.em)

    /**
     * These tokens carry only family, weight and size, so the TextStyle toTextStyle makes from
     * them has no line height or letter spacing.
     */
    val singleSubtitle18: TextItem = TextItem.SingleStyleSpec(FontFamilies.subtitleFamily, FontWeight.Normal, 18.sp)
    val singleSubtitle20: TextItem = TextItem.SingleStyleSpec(FontFamilies.subtitleFamily, FontWeight.Normal, 20.sp)
    /**
     * toTextStyle picks one of the two specs by the screen's orientation.
     */
    val pairedSubtitle18And20: TextItem = TextItem.PairedStyleSpec(TextItem.SingleStyleSpec(FontFamilies.subtitleFamily, FontWeight.Normal, 18.sp), TextItem.SingleStyleSpec(FontFamilies.subtitleFamily, FontWeight.Normal, 20.sp))

    val singleBody12: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 12.sp)
    val singleBody14: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 14.sp)
    val singleBody16: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 16.sp)
    val singleBody18: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 18.sp)
    val singleBody20: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 20.sp)
    /**
     * toTextStyle indexes these five specs by window width: 400dp takes the first (12sp), 700dp
     * the second (14sp), 1600dp or more the fifth (20sp).
     */
    val multiBody12To20: TextItem = TextItem.MultiStyleSpec(TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 12.sp), TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 14.sp), TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 16.sp), TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 18.sp), TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.Medium, 20.sp))

    /**
     * The label tokens match the label styles' SemiBold body face, listed here largest first.
     */
    val singleLabel20: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.SemiBold, 20.sp)
    val singleLabel16: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.SemiBold, 16.sp)
    val singleLabel14: TextItem = TextItem.SingleStyleSpec(FontFamilies.bodyFamily, FontWeight.SemiBold, 14.sp)

    /**
     * A plain Int with no unit attached.
     */
    const val defaultSpacing: Int = 8

    /** The comments search screen's empty-result message and its placeholder line. */
    val messageStyle: TextStyle get() = body16
    /**
     * 2sp smaller than messageStyle, which is body16.
     */
    val placeholderStyle: TextStyle get() = body14

    // The section front's names.
    @get:JvmName("getLabel16Token")
    val Label16: TextStyle get() = label16
    /**
     * Title18 and title18 would share getTitle18, so this alias takes its own getter name.
     */
    @get:JvmName("getTitle18Token")
    val Title18: TextStyle get() = title18
    /**
     * No lowercase twin, so no renamed getter is needed; it returns title24: 24sp, no letter
     * spacing, 24 × 1.15 = 27.6sp line.
     */
    val TitleProminent: TextStyle get() = title24
    /**
     * Body16 and body16 would share getBody16, so this alias takes its own getter name.
     */
    @get:JvmName("getBody16Token")
    val Body16: TextStyle get() = body16

    /**
     * A fixed string in place of the object's default class-name-and-hash form.
     */
    override fun toString(): String = "TPLTypographyTokens"
}

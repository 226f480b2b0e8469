/*
 * A data class holding 29 named palette entries, each defaulting to a ThemedColor built from hex
 * constants, so callers can override any entry by name through the constructor or derive variants
 * with copy. Most defaults pass two constants to ThemedColor, while static_white and
 * static_gray_100 pass one.
 */
package unnamed

/**
 * Several defaults repeat each other's values: content_primary matches stroke_primary,
 * background_quaternary matches stroke_tertiary, content_quintary matches stroke_secondary, and
 * background_primary matches content_inverse_primary and stroke_inverse_primary, so changing one
 * does not change its twin.
 */
data class PianoColors(
    val background_elevated: ThemedColor = ThemedColor(0xFFFFFFFF, 0xFF2A2A2A),
    val background_primary: ThemedColor = ThemedColor(0xFFFFFFFF, 0xFF121212),
    val background_quaternary: ThemedColor = ThemedColor(0xFFC7C7C7, 0xFF5A5A5A),
    val background_secondary: ThemedColor = ThemedColor(0xFFF8F8F8, 0xFF2A2A2A),
    val background_tertiary: ThemedColor = ThemedColor(0xFFEBEBEB, 0xFF363636),
    val content_primary: ThemedColor = ThemedColor(0xFF121212, 0xFFF8F8F8),
    val content_quaternary: ThemedColor = ThemedColor(0xFF727272, 0xFFA3A3A3),
    val content_quintary: ThemedColor = ThemedColor(0xFF8B8B8B, 0xFF8B8B8B),
    val content_secondary: ThemedColor = ThemedColor(0xFF363636, 0xFFD3D3D3),
    val content_tertiary: ThemedColor = ThemedColor(0xFF5A5A5A, 0xFFBBBBBB),
    val overlay_black: ThemedColor = ThemedColor(0xFF000000, 0xFF000000),
    val signal_accent: ThemedColor = ThemedColor(0xFF2671DC, 0xFF5A9AF2),
    val signal_breaking: ThemedColor = ThemedColor(0xFFD0021B, 0xFFE14E5B),
    val signal_developing: ThemedColor = ThemedColor(0xFFE6540A, 0xFFF78145),
    val signal_editorial: ThemedColor = ThemedColor(0xFF326891, 0xFF7CA7C8),
    val signal_highlight: ThemedColor = ThemedColor(0xFFFEFAD1, 0xFF35352F),
    val signal_negative: ThemedColor = ThemedColor(0xFFA90111, 0xFFEA7980),
    val signal_positive: ThemedColor = ThemedColor(0xFF267C30, 0xFF63A859),
    val stroke_primary: ThemedColor = ThemedColor(0xFF121212, 0xFFF8F8F8),
    val stroke_quaternary: ThemedColor = ThemedColor(0xFFDFDFDF, 0xFF424242),
    val stroke_secondary: ThemedColor = ThemedColor(0xFF8B8B8B, 0xFF8B8B8B),
    val stroke_tertiary: ThemedColor = ThemedColor(0xFFC7C7C7, 0xFF5A5A5A),
    val background_inverse_primary: ThemedColor = ThemedColor(0xFF121212, 0xFFFFFFFF),
    val background_inverse_secondary: ThemedColor = ThemedColor(0xFF363636, 0xFFDFDFDF),
    val content_inverse_primary: ThemedColor = ThemedColor(0xFFFFFFFF, 0xFF121212),
    val stroke_inverse_primary: ThemedColor = ThemedColor(0xFFFFFFFF, 0xFF121212),
    val static_white: ThemedColor = ThemedColor(0xFFFFFFFF),
    val static_gray_100: ThemedColor = ThemedColor(0xFF000000),
    val background_overlay: ThemedColor = ThemedColor(0x94121212, 0x94FFFFFF)
)

/*
 * Groups one palette's fourteen colors, eleven plain colors and three CtaColors sets, into an
 * immutable value whose generated equality, hash and copy cover every slot.
 */
package unnamed

data class GrowthUIColorPalette(
    val background: Color2,
    val content: Color2,
    val contentSecondary: Color2,
    val contentSecondaryInverse: Color2,
    val ctaInactive: CtaColors,
    val ctaActive: CtaColors,
    val ctaBadge: CtaColors,
    val headerContent: Color2,
    val chartContent: Color2,
    val terms: Color2,
    val termsLinks: Color2,
    val shadow: Color2,
    val strokeSecondary: Color2,
    val strokeTertiary: Color2,
)

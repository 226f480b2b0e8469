/*
 * Chooses a ShadowSpec for a poster style. Four adjustable variants carry an enabled flag, while
 * PosterTop and PosterBottom are always enabled. resolve maps enabled variants to combined or
 * poster specs and disabled ones to an empty spec, and getDisabled returns the poster spec only
 * for a disabled non-poster variant.
 */
package unnamed

sealed class PosterStyle(val enabled: Boolean) {
    /**
     * Fill, Outline, Start and End are plain classes, so two instances compare by identity even
     * with the same flag.
     */
    class Fill(enabled: Boolean = false) : PosterStyle(enabled)
    class Outline(enabled: Boolean = false) : PosterStyle(enabled)
    class Start(enabled: Boolean = false) : PosterStyle(enabled)
    class End(enabled: Boolean = false): PosterStyle(enabled)

    data object PosterTop : PosterStyle(enabled = true)
    data object PosterBottom : PosterStyle(enabled = true)

    fun resolve(): ShadowSpec {
        return when {
            enabled -> when (this) {
                is End -> combine(ShadowSpec.createSideSpec(), ShadowSpec.endSpec())
                is Fill -> combine(ShadowSpec.fillSpec(), ShadowSpec.createBaseSpec())
                is Outline -> combine(ShadowSpec.outlineSpec(), ShadowSpec.createBaseSpec())
                is Start -> combine(ShadowSpec.createSideSpec(), ShadowSpec.startSpec())
                PosterBottom -> ShadowSpec.createPoster()
                PosterTop -> ShadowSpec.createPoster()
            }

            else -> when (this) {
                is Fill -> ShadowSpec.createEmpty()
                is Outline -> ShadowSpec.createEmpty()
                is Start -> ShadowSpec.createEmpty()
                is End -> ShadowSpec.createEmpty()
                PosterBottom -> ShadowSpec.createEmpty()
                PosterTop -> ShadowSpec.createEmpty()
            }
        }
    }

    fun getDisabled(): ShadowSpec = when {
        enabled -> ShadowSpec.createEmpty()
        !isPoster() -> ShadowSpec.createPoster()
        else -> ShadowSpec.createEmpty()
    }

    fun isPoster() = this is PosterTop || this is PosterBottom

    companion object {
        /**
         * Lists every variant, each adjustable one first disabled then enabled, followed by the
         * two posters: ten entries.
         */
        val ALL = listOf(
            Fill(),
            Fill(true),
            Outline(),
            Outline(true),
            Start(),
            Start(true),
            End(),
            End(true),
            PosterTop,
            PosterBottom,
        )
    }
}

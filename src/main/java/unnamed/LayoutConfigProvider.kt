package unnamed

/**
 * Where a section front's ads go among its items: the list positions an ad item takes. Nothing in
 * the app sets them, so a front gets no ads unless positions are given.
 */
class LayoutConfigProvider(private val adPositions: List<Int> = emptyList()) {
    fun get(): List<Int> = adPositions
}

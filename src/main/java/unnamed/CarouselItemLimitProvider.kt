package unnamed

/**
 * How many items a You tab carousel shows: the configured saved-carousel limit, or its dev
 * override (see CarouselLimitProvider), already clamped to 0..[CarouselLimit.MAX_LIMIT].
 */
class CarouselItemLimitProvider(private val limits: TripleValueProvider) {
    fun limit(): Int = limits.primary
}

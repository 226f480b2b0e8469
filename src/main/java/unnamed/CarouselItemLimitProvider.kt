package unnamed

/**
 * How many items a You tab carousel shows: the configured saved-carousel limit, or its dev
 * override (see CarouselLimitProvider), already clamped to 0..[CarouselLimit.MAX_LIMIT].
 */
class CarouselItemLimitProvider(private val limits: TripleValueProvider) {
    fun limit(): Int = limits.primary

    /** The saved carousel's limit. */
    fun savedLimit(): Int = limits.primary

    /** The recently viewed carousel's limit. */
    fun recentlyViewedLimit(): Int = limits.tertiary
}

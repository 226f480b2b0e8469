package unnamed

/** The configured carousel limits: saved, a second carousel's and recently viewed. */
typealias CarouselLimits = TripleValueProvider

/**
 * Carousel item limits: a stored override or a configured value is applied clamped to
 * 0..[MAX_LIMIT].
 */
object CarouselLimit {
    const val MAX_LIMIT = 200

    @JvmStatic
    fun effectiveLimit(value: Int): Int = value.coerceIn(0, MAX_LIMIT)
}

/** This value as an applied carousel limit. */
internal fun Int.toLimit(): Int = CarouselLimit.effectiveLimit(this)

package unnamed

/**
 * The carousel limits used where no configured value is given: the saved carousel, the second
 * carousel and the recently viewed carousel each show up to [DEFAULT_LIMIT] items.
 */
class LimitDefaults : TripleValueProvider {
    override val primary: Int get() = DEFAULT_LIMIT
    override val secondary: Int get() = DEFAULT_LIMIT
    override val tertiary: Int get() = DEFAULT_LIMIT

    companion object {
        const val DEFAULT_LIMIT = 10
    }
}

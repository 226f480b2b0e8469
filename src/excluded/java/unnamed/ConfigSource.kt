package unnamed

/**
 * A configuration source with an optional [index] and [label].
 *
 * @param index The index of this configuration source.
 */
sealed class ConfigSource(open val index: Int?, val label: String?) {
    /**
     * Resolves [value] for the given [key].
     */
    abstract fun resolve(value: Any?, key: String?): ResolveResult
}

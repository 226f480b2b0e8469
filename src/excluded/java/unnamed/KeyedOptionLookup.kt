package unnamed

/**
 * Resolves the option whose key equals [string], falling back to [KeyedOption.Beta].
 */
fun keyedOptionOf(string: String): KeyedOption {
    // Unknown strings, including an empty one, resolve to Beta.
    return when (string) {
        KeyedOption.Beta.key -> KeyedOption.Beta
        KeyedOption.Alpha.key -> KeyedOption.Alpha
        KeyedOption.Gamma.key -> KeyedOption.Gamma
        KeyedOption.Delta.key -> KeyedOption.Delta
        else -> KeyedOption.Beta
    }
}

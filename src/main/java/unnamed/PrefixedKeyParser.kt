package unnamed

/**
 * Splits a 43 character value into its 6 character prefix and the part after the "_" separator.
 */
fun parsePrefixedKey(source: String): PrefixedKey? {
    try {
        if (source.length != 43) throw Exception("$source does not contain 43 characters")
        // Index 6 must be "_". The result pairs characters 0 to 5 with the 36 characters after the
        // separator.
        if (source.substring(startIndex = 6, endIndex = 7) != "_") throw Exception("$source missing separator")
        return PrefixedKey(source.substring(0, 6), source.substring(7))
    } catch (e: Exception) {
        // Any failure returns null instead of throwing.
        return null
    }
}

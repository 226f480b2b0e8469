package unnamed

/**
 * One block of a downloaded program, stored and looked up by its uri.
 */
sealed interface BlockEntry {
    val uri: String
}

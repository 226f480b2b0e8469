package unnamed

/**
 * An enum whose stored or sent form is the raw string [rawValue], which can differ from the
 * constant's name.
 */
interface RawValue {
    val rawValue: String
}

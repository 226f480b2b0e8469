/*
 * Gives TypedKey value semantics over key and label only: equality and hash use these two fields,
 * and a null label hashes as 0.
 */
package unnamed

internal fun TypedKey.viewInfoEquals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TypedKey) return false

    if (key != other.key) return false
    if (label != other.label) return false

    return true
}

internal fun TypedKey.viewInfoHashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)

    return result
}

/**
 * trimMargin strips everything up to each | marker.
 */
internal fun TypedKey.viewInfoToString(): String {
    // Add whatever other info you want displayed here
    return """
            |ViewInfo {
            |   name = '$key',
            |   sql = '$label'
            |}
        """.trimMargin()
}

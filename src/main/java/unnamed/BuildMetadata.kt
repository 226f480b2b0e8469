package unnamed

/**
 * The build's description as the graph provides it: named values such as build_info, build_number
 * and edition.
 */
class BuildMetadata(val values: Map<String, String>) {
    operator fun get(key: String): String? = values[key]
}

package unnamed

/**
 * An event that carries its own params: what a scope sends with it is [toMap].
 */
interface EventParams2 {
    fun toMap(): Map<String, Any>
}

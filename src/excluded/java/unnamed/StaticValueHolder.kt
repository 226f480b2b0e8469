/*
 * Wraps a fixed value that resolve returns, whatever map it is given.
 */
package unnamed


data class StaticValueHolder(
    val value: Any?,
) : MapValue {
    override fun resolve(map: PersistentMap): Any? {
        return value
    }
}

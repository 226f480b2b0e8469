/*
 * Combines several parts into one provider. A single part's state is returned unwrapped; any other
 * count is wrapped in a ConcatenatedFormatter. Events are merged from every part, and equality
 * follows the parts list.
 */
package unnamed

open class ConcatenatedFormatStructure(val parts: List<ModuleHost>) : StateProvider {
    override val state: Formatter
        get() {
            val states = parts.map { it.state }
            if (states.size == 1) {
                return states.single()
            } else {
                return ConcatenatedFormatter(states)
            }
        }

    override val events: FormattedText
        get() = FormattedTextFactory.create(parts.map { it.events } )

    override fun equals(other: Any?): Boolean =
        other is ConcatenatedFormatStructure && parts == other.parts

    override fun hashCode(): Int = parts.hashCode()

    override fun toString(): String = "ConcatenatedFormatStructure(" + parts.joinToString(", ") + ")"
}

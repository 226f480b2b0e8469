/*
 * Wraps a component list. toString prints each component on its own tab-indented line inside
 * brackets, and Empty is a shared instance with no components.
 */
package unnamed

internal class TextContextMenuData(val components: List<Any>) {

    override fun toString(): String {
        return "TextContextMenuData(" +
            "components=${
                components.joinToString(
                    separator = "\n\t",
                    prefix = "[\n\t",
                    postfix = "\n]"
                )
            }" +
            ")"
    }

    internal companion object {
        val Empty = TextContextMenuData(emptyList())
    }
}

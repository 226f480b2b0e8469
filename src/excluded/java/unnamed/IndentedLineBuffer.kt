/*
 * render() joins the lines with a comma and newline, then hands that and two spaces to
 * kotlin.text.d.i.
 */
package unnamed

abstract class IndentedLineBuffer constructor(var maxLines: Int = Integer.MAX_VALUE, val wrapLines: Boolean = false) : LayoutNode2 {
   val lines: MutableList<String> = mutableListOf()
   fun render(): String = kotlin.text.d.i(lines.joinToString(",\n"), "  ")
}

/*
 * Keyed by a tag string: a() builds ctm(tag), e passes the tag to L2, and equality follows the
 * tag.
 */
package unnamed

internal class TagElement(val tag: String) : prd<ctm>() {
    override fun e(node: ctm) = apply(node)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagElement) return false

        return tag == other.tag
    }

    override fun hashCode() = tag.hashCode()

    override fun a() = ctm(tag)

    fun apply(node: ctm) {
        node.L2(tag)
    }
}

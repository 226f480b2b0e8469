/*
 * Holds a requester and three callbacks. a() creates a new node from them, and e pushes the
 * current values into an existing node through a3, Y2, X2 and W2.
 */
package unnamed



internal class TextContextMenuToolbarHandlerElement(
    val requester: ToolbarRequester,
    val onShow: Function1<ToolbarRequester, Unit>?,
    val onHide: Function1<ToolbarRequester, Unit>?,
    val computeContentBounds: Function1<ToolbarRequester, Any?>
) : prd<TextContextMenuToolbarHandlerNode>() {
    override fun e(node: TextContextMenuToolbarHandlerNode) = node.updateNode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuToolbarHandlerElement) return false
        // Uses reference identity rather than equals. Two distinct but identical lambdas therefore
        // make elements unequal.
        if (requester !== other.requester) return false
        if (onShow !== other.onShow) return false
        if (onHide !== other.onHide) return false
        if (computeContentBounds !== other.computeContentBounds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requester.hashCode()
        // onShow may be null; Kotlin's nullable hashCode returns 0 for null, so no check is needed
        // here.
        result = 31 * result + onShow.hashCode()
        result = 31 * result + onHide.hashCode()
        result = 31 * result + computeContentBounds.hashCode()
        return result
    }

    override fun a() = TextContextMenuToolbarHandlerNode(
        requester,
        onShow,
        onHide,
        computeContentBounds
    )

    fun TextContextMenuToolbarHandlerNode.updateNode() {
        a3(requester)
        Y2(onShow)
        X2(onHide)
        W2(computeContentBounds)
    }
}

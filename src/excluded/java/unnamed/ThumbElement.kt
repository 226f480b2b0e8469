package unnamed

import androidx.compose.material3.ThumbNode

/**
 * Modifier element that creates the [ThumbNode] of a switch's thumb (handle) and
 * updates it with the current values.
 *
 * @property interactionSource [AnimationSource] handed to the thumb node.
 * @property checked whether the switch is checked.
 * @property animationSpec [AnimSpec] to animate the transition of the thumb.
 */
private data class ThumbElement(
    private val interactionSource: AnimationSource,
    private val checked: Boolean,
    private val animationSpec: AnimSpec
) : NodeElement<ThumbNode>() {

    /**
     * Built from current values. update re-applies every field to an existing node.
     */
    override fun create(): ThumbNode = ThumbNode(interactionSource, checked, animationSpec)

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // A changed checked state invalidates the node before the new state is applied.
        if (node.checked != checked) {
            node.invalidateNode()
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // Runs last so the node sees all the new values.
        node.update()
    }
}

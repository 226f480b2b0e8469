package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal

/** Node that passes consumed insets on to descendant [ConsumedInsetsProviderNode] nodes. */
internal sealed class ConsumedInsetsProviderNode :
    Modifier.Node(),
    InsetsTraversable {

    /** The insets provided by the nearest ancestor [ConsumedInsetsProviderNode]. */
    var parentInsets: InsetValues = InsetsFactory.empty()
        private set

    /** The computed insets provided by this node. */
    var providedInsets: InsetValues = InsetsFactory.empty()
        private set

    /**
     * Traversal key used for inset consumption traversal among all
     * [ConsumedInsetsProviderNode] nodes.
     */
    override val traversalKey: Any
        get() = "androidx.compose.foundation.layout.ConsumedInsetsProvider"

    /**
     * Compute the insets provided by this node, based on the insets provided by
     * ancestor [ConsumedInsetsProviderNode] nodes.
     */
    abstract fun computeProvidedInsets(parent: InsetValues): InsetValues

    /** Update and propagate [providedInsets] to descendants. */
    open fun updateProvidedInsets() {
        providedInsets = computeProvidedInsets(parentInsets)
        // Update all descendants with the new provided insets.
        traverseDescendants()
    }

    private fun traverseDescendants() {
        // Traverse the tree, visiting all [ConsumedInsetsProviderNode] descendants and
        // set their parentInsets value to this node's providedInsets.
        traverseDescendants(traversalKey) { insetNode ->
            insetNode as ConsumedInsetsProviderNode
            insetNode.setParentInsets(providedInsets)
            // The visited node updates its own subtree through setParentInsets, so going deeper
            // here would reach those nodes twice.
            SkipSubtreeAndContinueTraversal
        }
    }

    private fun setParentInsets(value: InsetValues) {
        // Propagation stops at any node whose parent insets did not change, which keeps updates
        // from spreading through unaffected subtrees.
        if (parentInsets != value) {
            parentInsets = value
            updateProvidedInsets()
        }
    }

    override fun onAttach() {
        // Search ancestors for [ConsumedInsetsProviderNode] providers.
        traverseAncestors(traversalKey) {
            // Only the nearest provider ancestor counts. With none found, parentInsets keeps its
            // current value, which is empty after creation or reset.
            parentInsets = (it as ConsumedInsetsProviderNode).providedInsets
            // Stop as soon as we've found an inset node.
            false
        }

        // Compute our insets.
        updateProvidedInsets()
        super.onAttach()
    }

    override fun onDetach() {
        // Descendants get this node's parent insets, as if this node were no longer in the tree.
        providedInsets = parentInsets
        traverseDescendants()
        super.onDetach()
    }

    override fun onReset() {
        super.onReset()
        // Cleared so a reused node does not keep an old ancestor's insets; onAttach looks them up
        // again.
        parentInsets = InsetsFactory.empty()
    }
}

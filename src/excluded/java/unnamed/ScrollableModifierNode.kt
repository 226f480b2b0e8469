/*
 * Wraps a ScrollableNode as a delegate and keeps it supplied with the current scroll settings and
 * with the scrollable parent it should chain to. That parent comes from a ParentKey found by
 * scanning up the tree when useParentNode is true, and from the explicit fallbackParent otherwise.
 * The parent's animation handle is attached as a second delegate and kept in ancestorScrollable.
 * onAttach computes the direction flag, links the parent, and then creates the inner node once;
 * updateParams, onLayoutDirectionChanged and onObservedValuesChanged later push changes to it
 * through X3.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.node.k
import androidx.compose.ui.unit.LayoutDirection

internal class ScrollableModifierNode(
    var state: qjj,
    var orientation: Orientation,
    var enabled: Boolean,
    var reverseDirection: Boolean,
    var flingBehavior: ScrollAnimator,
    var interactionSource: ayd?,
    var bringIntoViewSpec: BringIntoViewConfig?,
    var useParentNode: Boolean,
    var fallbackParent: ScrollParent?
) : BaseComposeNode(),
    ModifierNodeMarker, LayoutAwareNode {
    private var isAttached: Boolean = false
    private var scrollableNode: ScrollableNode? = null
    /**
     * Delegate attached from the effective parent's handle. It is detached and cleared whenever
     * the parent source changes.
     */
    private var ancestorScrollable: AnimationHandle? = null
    private var parentKey: ParentKey? = null
    /**
     * Derived from parentKey, and read only while useParentNode is true.
     */
    private var parentNode: ScrollParent? = null
    /**
     * Holds the result of computeReverseDirection, not whether scrolling is enabled.
     */
    private var isScrollable = false

    /**
     * With no handle yet, it attaches the effective parent's handle if there is one. An existing
     * handle whose node is no longer attached, for example after onDetach, is re-attached instead.
     */
    private fun updateScrollableParent() {
        val ancestorScrollable = ancestorScrollable
        if (ancestorScrollable == null) {
            // Refreshes parentKey and parentNode first so that getEffectiveParent below sees
            // current values.
            if (useParentNode) k.a(this) { updateParentState(this) }
            getEffectiveParent()?.let { parentScrollable ->
                val handle = parentScrollable.animationHandle()
                // A handle whose node is already attached is skipped, and ancestorScrollable stays
                // null.
                if (!handle.node().isNodeAttached()) {
                    this.ancestorScrollable = attachDelegate(handle)
                }
            }
        } else if (!ancestorScrollable.node().isNodeAttached()) {
            attachDelegate(ancestorScrollable)
        }
    }

    private fun getEffectiveParent(): ScrollParent? {
        return if (useParentNode) parentNode else fallbackParent
    }

    private fun computeReverseDirection(): Boolean {
        // Uses Ltr until the node is attached.
        val layoutDirection = if (isNodeAttached()) LayoutDirectionResolver.resolve(this)
        else LayoutDirection.Ltr
        return ScrollDirection.isReversed(
            layoutDirection = layoutDirection,
            orientation = orientation,
            reverseDirection = reverseDirection
        )
    }

    /**
     * Relinks the parent first, then stores the other fields, and recomputes the direction flag
     * only after reverseDirection has been written.
     */
    fun updateParams(
        state: qjj,
        orientation: Orientation,
        useParentNode: Boolean,
        fallbackParent: ScrollParent?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: ScrollAnimator,
        interactionSource: ayd?,
        bringIntoViewSpec: BringIntoViewConfig?,
    ) {
        this.state = state
        this.orientation = orientation

        var updateParent = false
        if (this.useParentNode != useParentNode) {
            this.useParentNode = useParentNode
            updateParent = true
        }
        var fallbackChanged = false
        if (this.fallbackParent != fallbackParent) {
            fallbackChanged = true
            this.fallbackParent = fallbackParent
        }
        // Example: with useParentNode true, a change to fallbackParent alone causes no relink,
        // because the fallback is not in use.
        if (updateParent || (fallbackChanged && !useParentNode)) {
            // The old handle must be detached and cleared, or updateScrollableParent would keep it
            // instead of attaching the new parent's handle.
            ancestorScrollable?.let { detachDelegate(it) }
            ancestorScrollable = null
            updateScrollableParent()
        }

        this.enabled = enabled
        this.reverseDirection = reverseDirection
        this.flingBehavior = flingBehavior
        this.interactionSource = interactionSource
        this.bringIntoViewSpec = bringIntoViewSpec

        isScrollable = computeReverseDirection()

        // Null before onAttach; until then the stored fields are only used when the node is
        // created.
        this.scrollableNode?.X3(
            this.state,
            this.orientation,
            getEffectiveParent(),
            enabled,
            isScrollable,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec
        )
    }

    override fun onLayoutDirectionChanged() {
        // Re-applies the parameters when the resolved reverse direction has changed
        val isReversed = computeReverseDirection()
        if (isScrollable != isReversed) {
            isScrollable = isReversed
            // Passes the unchanged fields, so no relink happens and only the new flag reaches the
            // inner node.
            updateParams(
                state = state,
                orientation = orientation,
                useParentNode = useParentNode,
                fallbackParent = fallbackParent,
                enabled = enabled,
                reverseDirection = reverseDirection,
                flingBehavior = flingBehavior,
                interactionSource = interactionSource,
                bringIntoViewSpec = bringIntoViewSpec
            )
        }
    }

    override fun shouldInvalidate(): Boolean = isAttached

    override fun onObservedValuesChanged() {
        val newParentKey = scan(ParentKeyHelper.key())
        // A different key, including one that has become null, drops parentNode, detaches the old
        // handle and relinks.
        if (newParentKey != parentKey) {
            parentKey = newParentKey
            parentNode = null
            ancestorScrollable?.let { detachDelegate(it) }
            ancestorScrollable = null
            updateScrollableParent()
            scrollableNode?.X3(
                state,
                orientation,
                getEffectiveParent(),
                enabled,
                isScrollable,
                flingBehavior,
                interactionSource,
                bringIntoViewSpec
            )
        }
    }

    override fun onAttach() {
        isScrollable = computeReverseDirection()
        updateScrollableParent()
        // Guards against creating a second inner node when the node attaches again.
        if (scrollableNode == null) {
            val scrollableNode = ScrollableNode(
                state,
                getEffectiveParent(),
                flingBehavior,
                orientation,
                enabled,
                isScrollable,
                interactionSource,
                bringIntoViewSpec
            )
            this.scrollableNode = attachDelegate(scrollableNode)
        }
    }

    override fun onDetach() {
        // The field is not cleared, so the next attach re-attaches the same handle.
        ancestorScrollable?.let { detachDelegate(it) }
    }

    companion object {
        private fun updateParentState(node: ScrollableModifierNode) {
            val parentKey = node.scan(ParentKeyHelper.key())
            node.parentKey = parentKey
            // A null key gives a null parentNode.
            node.parentNode = parentKey?.parentNode()
        }
    }
}

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.material3.TabIndicatorOffsetNode

/**
 * Modifier element for TabIndicatorOffsetNode
 *
 * @param tabPositionsState the target tab state. This will be read, and the node will be kept up
 *   to date as it changes.
 * @param selectedTabIndex the target tab index.
 * @param followContentSize whether the indicator should resize to wrap the target tab's content
 *   width.
 * @param animationSpec the [AnimationSpec] used to animate the indicator between tabs.
 */
private class TabIndicatorModifier(
    val tabPositionsState: State<List<TabPosition?>>,
    val selectedTabIndex: Int,
    val followContentSize: Boolean,
    val animationSpec: FiniteAnimationSpec<Dp>,
) : ModifierNodeElement<TabIndicatorOffsetNode>() {
    /**
     * Equality covers all four inputs, so a change to any of them makes the element unequal and
     * causes update to run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabIndicatorModifier) return false

        // Compares the State holder, not the list inside it. List changes inside the same State
        // reach the node through its own reads.
        if (tabPositionsState != other.tabPositionsState) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (followContentSize != other.followContentSize) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, using the usual 31 multiplier, so equal elements hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = tabPositionsState.hashCode()
        result = 31 * result + selectedTabIndex.hashCode()
        result = 31 * result + followContentSize.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun create(): TabIndicatorOffsetNode =
        TabIndicatorOffsetNode(
            tabPositionsState,
            selectedTabIndex,
            followContentSize,
            animationSpec,
        )

    /**
     * Copies every field onto the existing node instead of creating a new one.
     */
    override fun update(node: TabIndicatorOffsetNode) {
        node.tabPositionsState = tabPositionsState
        node.selectedTabIndex = selectedTabIndex
        node.followContentSize = followContentSize
        node.animationSpec = animationSpec
    }

    override fun toString(): String =
        "TabIndicatorModifier(tabPositionsState=" + tabPositionsState + ", selectedTabIndex=" + selectedTabIndex +
            ", followContentSize=" + followContentSize + ", animationSpec=" + animationSpec + ")"
}

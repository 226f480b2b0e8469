/*
 * Computes a node's effective semantics configuration. When the node merges its descendants and
 * does not clear, their configurations are merged into a copy of its own. Traversal is
 * depth-first, using MultiValue as a stack that pops from its end.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public abstract class NodeUtils {
    public static final SemanticsConfiguration findCommonRoot(SemanticsTreeNode node) {
        SemanticsConfiguration configuration = node.getConfiguration();
        // A null, non-merging or clearing configuration is returned as it is, without copying.
        if (configuration == null || !configuration.isMergingDescendants() || configuration.isClearing()) {
            return configuration;
        }
        // Merging into a copy leaves the node's own configuration unchanged.
        SemanticsConfiguration merged = configuration.copy();
        MultiValue stack = new MultiValue(node.getChildren().size());
        stack.addAll(node.getChildren());
        while (stack.isNotEmpty()) {
            SemanticsTreeNode child = (SemanticsTreeNode) stack.removeAt(stack.size - 1);
            SemanticsConfiguration childConfiguration = child.getConfiguration();
            // A child that has no configuration, or that merges its own descendants, is skipped
            // together with its subtree. A clearing child is merged, but its children are not
            // visited.
            if (childConfiguration != null && !childConfiguration.isMergingDescendants()) {
                merged.mergeChild(childConfiguration);
                if (!childConfiguration.isClearing()) {
                    stack.addAll(child.getChildren());
                }
            }
        }
        return merged;
    }
}

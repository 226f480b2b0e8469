/*
 * A Compose modifier element that builds pw4 nodes from a merge flag and a lambda that fills in
 * semantics properties. On recomposition, the node is updated in place with both values. The
 * element's equality check decides whether a new element differs from the old one. The g method
 * builds a separate SemanticsConfiguration from the same two values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration

internal class SemanticsModifierElement(
    val mergeDescendants: Boolean,
    val properties: (SemanticsConfiguration) -> Unit
) : ModifierNodeElement<pw4>(), d1k {

    override fun create(): pw4 {
        return pw4(mergeDescendants, false, properties)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsModifierElement) return false
        if (mergeDescendants != other.mergeDescendants) return false
        // Lambdas are compared by reference, so a freshly created lambda on each recomposition
        // makes two elements unequal even when their behaviour matches.
        if (properties !== other.properties) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        result = 31 * result + properties.hashCode()
        return result
    }

    /**
     * Applies mergeDescendants through z first and then runs the lambda, so the lambda sees the
     * flag already set and can act on it.
     */
    public override fun g(): SemanticsConfiguration {
        return SemanticsConfiguration().apply {
            z(mergeDescendants)
            properties(this)
        }
    }

    public override fun update(node: pw4) {
        node.L2(mergeDescendants)
        node.M2(properties)
    }
}

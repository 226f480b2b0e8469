/*
 * Holds an Alignment, builds a d0 from it, and on update hands the current alignment to the
 * existing node through M2; equality and hashing depend only on the alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.d0

class AlignmentNodeElement(
    @JvmField val alignment: Alignment.Alignment
) : ModifierNodeElement<d0>() {
    override fun create() = d0(alignment)

    override fun update(node: d0) {
        node.M2(alignment)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignmentNodeElement ?: return false
        return alignment == otherModifier.alignment
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }
}

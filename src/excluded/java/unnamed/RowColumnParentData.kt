/*
 * Holds per-child layout settings for row and column layouts: weight, fill, cross-axis alignment
 * and optional flow layout data. equals and hashCode use the same four fields, so instances with
 * equal settings compare and hash alike.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutData

import androidx.compose.foundation.layout.CrossAxisAlignment

/**
 * weight, fill and crossAxisAlignment are mutable, so changing them while an instance sits in a
 * hash-based collection changes its hash.
 */
internal class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
    flowLayoutData: FlowLayoutData? = null
) {
    // The passed flow layout data is kept as given.
    val flowLayoutData: FlowLayoutData? = flowLayoutData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RowColumnParentData) return false

        // compareTo treats NaN as equal to NaN and 0f as different from -0f, matching
        // Float.hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false
        if (flowLayoutData != other.flowLayoutData) return false

        return true
    }

    /**
     * Combines the four fields with the multiplier 31, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        result = 31 * result + (flowLayoutData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=$flowLayoutData)"
}

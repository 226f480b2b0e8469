/*
 * Describes a magnifier as a modifier element. create builds a MagnifierNode from all ten
 * settings, and update passes them to an existing node through T2. equals and hashCode cover the
 * same ten fields and compare the three Function1 values by reference, so a newly created lambda
 * makes two elements unequal even when it behaves the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.foundation.MagnifierNode

class MagnifierElement(
    @JvmField val sourceCenter: Function1<*, *>,
    @JvmField val magnifierCenter: Function1<*, *>?,
    @JvmField val onSizeChanged: Function1<*, *>?,
    @JvmField val zoom: Float,
    @JvmField val useTextDefault: Boolean,
    @JvmField val size: Long,
    @JvmField val cornerRadius: Float,
    @JvmField val elevation: Float,
    @JvmField val clippingEnabled: Boolean,
    @JvmField val platformMagnifierFactory: androidx.compose.foundation.m
) : ModifierNodeElement<MagnifierNode>() {
    /**
     * Arguments follow the constructor order, so a new node starts with exactly this element's
     * settings.
     */
    override fun create(): MagnifierNode {
        return MagnifierNode(
            sourceCenter,
            magnifierCenter,
            onSizeChanged,
            zoom,
            useTextDefault,
            size,
            cornerRadius,
            elevation,
            clippingEnabled,
            platformMagnifierFactory
        )
    }

    override fun update(node: MagnifierNode) {
        // T2 takes onSizeChanged after clippingEnabled, unlike create, so reordering fields means
        // keeping both call sites in step.
        node.T2(
            sourceCenter,
            magnifierCenter,
            zoom,
            useTextDefault,
            size,
            cornerRadius,
            elevation,
            clippingEnabled,
            onSizeChanged,
            platformMagnifierFactory
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagnifierElement) return false

        if (sourceCenter !== other.sourceCenter) return false
        if (magnifierCenter !== other.magnifierCenter) return false
        if (zoom != other.zoom) return false
        if (useTextDefault != other.useTextDefault) return false
        if (!TextUnitUtils.isEqual(size, other.size)) return false
        if (!Dp2.floatEquals(cornerRadius, other.cornerRadius)) return false
        if (!Dp2.floatEquals(elevation, other.elevation)) return false
        if (clippingEnabled != other.clippingEnabled) return false
        if (onSizeChanged !== other.onSizeChanged) return false
        if (platformMagnifierFactory != other.platformMagnifierFactory) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals checks them, and each null callback
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = sourceCenter.hashCode()
        result = 31 * result + (magnifierCenter?.hashCode() ?: 0)
        result = 31 * result + zoom.hashCode()
        result = 31 * result + useTextDefault.hashCode()
        result = 31 * result + TextUnitUtils.hash(size)
        result = 31 * result + Dp2.floatHashCode(cornerRadius)
        result = 31 * result + Dp2.floatHashCode(elevation)
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + (onSizeChanged?.hashCode() ?: 0)
        result = 31 * result + platformMagnifierFactory.hashCode()
        return result
    }
}

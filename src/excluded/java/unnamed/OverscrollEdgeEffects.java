/*
 * Holds the eight EdgeEffect objects used for overscroll: an edge and a glow effect for each of
 * top, bottom, left and right. Each getter creates its effect on first use through
 * createEdgeEffect, which applies the shared color and the stored packed size. setSize stores a
 * new size and pushes it to every effect already created, so effects get the current size whether
 * they are created before or after the size is set. The pulling and stretched checks read only the
 * fields, without creating anything. releaseAll finishes every effect that exists.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Lazily initializes and holds EdgeEffect objects to be used for overscroll.
 */
public final class OverscrollEdgeEffects {
    public final int color;
    /**
     * Packed size: the top and bottom effects take the high 32 bits as their first setSize
     * argument, the left and right effects take the low 32 bits.
     */
    public long size;
    public EdgeEffect topGlowEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomGlowEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftGlowEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightGlowEdge;
    public EdgeEffect rightEdge;
    public final Context context;

    public OverscrollEdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = PackedSizes.ZERO.getPackedValue();
    }

    public final boolean isTopEdgePulling() {
        return isPulling(topEdge);
    }

    public final boolean isTopGlowPulling() {
        return isPulling(topGlowEdge);
    }

    /**
     * Once created, the effect is reused for the life of this object; releaseAll finishes it but
     * does not clear the field.
     */
    public final EdgeEffect getTopGlowEdge() {
        EdgeEffect edgeEffect = topGlowEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            topGlowEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = topEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            topEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final boolean isBottomEdgePulling() {
        return isPulling(bottomEdge);
    }

    public final boolean isBottomGlowPulling() {
        return isPulling(bottomGlowEdge);
    }

    public final EdgeEffect getBottomGlowEdge() {
        EdgeEffect edgeEffect = bottomGlowEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            bottomGlowEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = bottomEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            bottomEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final boolean isLeftEdgePulling() {
        return isPulling(leftEdge);
    }

    public final boolean isLeftGlowPulling() {
        return isPulling(leftGlowEdge);
    }

    public final EdgeEffect getLeftGlowEdge() {
        EdgeEffect edgeEffect = leftGlowEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            leftGlowEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect edgeEffect = leftEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            leftEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final boolean isRightEdgePulling() {
        return isPulling(rightEdge);
    }

    public final boolean isRightGlowPulling() {
        return isPulling(rightGlowEdge);
    }

    public final EdgeEffect getRightGlowEdge() {
        EdgeEffect edgeEffect = rightGlowEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            rightGlowEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect edgeEffect = rightEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            rightEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final boolean isStretched(EdgeEffect edgeEffect) {
        // True only when the effect has been created and is not finished, so an effect never
        // requested counts as not stretched.
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    public final boolean isTopEdgeStretched() {
        return isStretched(topEdge);
    }

    public final boolean isBottomEdgeStretched() {
        return isStretched(bottomEdge);
    }

    public final boolean isLeftEdgeStretched() {
        return isStretched(leftEdge);
    }

    public final boolean isRightEdgeStretched() {
        return isStretched(rightEdge);
    }

    public final boolean isPulling(EdgeEffect edgeEffect) {
        boolean z = false;
        if (edgeEffect == null) {
            return false;
        }

        // Pulling means the factory reports a non-zero distance; a null effect is never pulling.
        if (EdgeEffectFactory.INSTANCE.getDistance(edgeEffect) != 0.0f) {
            z = true;
        }
        return z;
    }

    public final void setSize(long size) {
        this.size = size;

        EdgeEffect edgeEffect = topEdge;
        if (edgeEffect != null) {
            // Example: with 1080 in the high half and 1920 in the low half, the top effect gets
            // setSize(1080, 1920).
            edgeEffect.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
        }

        EdgeEffect edgeEffect2 = bottomEdge;
        if (edgeEffect2 != null) {
            edgeEffect2.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
        }

        EdgeEffect edgeEffect3 = leftEdge;
        if (edgeEffect3 != null) {
            // The left and right effects get the halves swapped, so the same packed size gives
            // setSize(1920, 1080).
            edgeEffect3.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
        }

        EdgeEffect edgeEffect4 = rightEdge;
        if (edgeEffect4 != null) {
            edgeEffect4.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
        }

        EdgeEffect edgeEffect5 = topGlowEdge;
        if (edgeEffect5 != null) {
            edgeEffect5.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
        }

        EdgeEffect edgeEffect6 = bottomGlowEdge;
        if (edgeEffect6 != null) {
            edgeEffect6.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
        }

        EdgeEffect edgeEffect7 = leftGlowEdge;
        if (edgeEffect7 != null) {
            edgeEffect7.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
        }

        EdgeEffect edgeEffect8 = rightGlowEdge;
        if (edgeEffect8 != null) {
            edgeEffect8.setSize((int) (size & 0xffffffffL), (int) (size >> 32));
        }
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect = EdgeEffectFactory.INSTANCE.create(this.context);
        edgeEffect.setColor(this.color);

        // While the size is still ZERO, a new effect keeps its default size; the next setSize call
        // will reach it because it is now stored in its field.
        if (!PackedSizes.isEqual(this.size, PackedSizes.ZERO.getPackedValue())) {
            Orientation orientation2 = Orientation.Vertical;
            long j = this.size;

            // Uses the same order as setSize: vertical effects take (high, low), horizontal ones
            // take (low, high).
            if (orientation == orientation2) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 0xffffffffL));
            } else {
                edgeEffect.setSize((int) (j & 0xffffffffL), (int) (j >> 32));
            }
        }

        return edgeEffect;
    }

    /**
     * Effects never created are skipped, and none are recreated.
     */
    public final void releaseAll() {
        EdgeEffect edgeEffect = topEdge;
        if (edgeEffect != null) {
            edgeEffect.finish();
        }

        EdgeEffect edgeEffect2 = bottomEdge;
        if (edgeEffect2 != null) {
            edgeEffect2.finish();
        }

        EdgeEffect edgeEffect3 = leftEdge;
        if (edgeEffect3 != null) {
            edgeEffect3.finish();
        }

        EdgeEffect edgeEffect4 = rightEdge;
        if (edgeEffect4 != null) {
            edgeEffect4.finish();
        }

        EdgeEffect edgeEffect5 = topGlowEdge;
        if (edgeEffect5 != null) {
            edgeEffect5.finish();
        }

        EdgeEffect edgeEffect6 = bottomGlowEdge;
        if (edgeEffect6 != null) {
            edgeEffect6.finish();
        }

        EdgeEffect edgeEffect7 = leftGlowEdge;
        if (edgeEffect7 != null) {
            edgeEffect7.finish();
        }

        EdgeEffect edgeEffect8 = rightGlowEdge;
        if (edgeEffect8 != null) {
            edgeEffect8.finish();
        }
    }

    /**
     * Returns the field directly, which may be null, unlike getTopEdge, which would create the
     * effect.
     */
    public static final EdgeEffect topEdgeOf(OverscrollEdgeEffects owner) {
        return owner.topEdge;
    }

    public static final EdgeEffect bottomEdgeOf(OverscrollEdgeEffects owner) {
        return owner.bottomEdge;
    }

    public static final EdgeEffect rightEdgeOf(OverscrollEdgeEffects owner) {
        return owner.rightEdge;
    }

    public static final EdgeEffect leftEdgeOf(OverscrollEdgeEffects owner) {
        return owner.leftEdge;
    }
}

/*
 * Draws Android EdgeEffects over Compose content for each overscrolled edge. setListener draws the
 * content first. Then, for each edge that edgeEffectConfig reports as stretched, it rotates and
 * translates the native canvas so the EdgeEffect lands on that edge, inset by edgeInsets. The
 * component size comes from the packed getSize long: width in the high 32 bits, height in the low
 * 32 bits. Offsets are packed the same way before drawEdge unpacks them.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;

public final class EdgeEffectOverscrollDrawer extends BaseComposeNode implements ViewEventListener {
    public final AndroidEdgeEffectOverscrollEffect overscrollEffect;
    public final OverscrollEdgeEffects edgeEffectConfig;
    public final PaddingValues edgeInsets;

    public EdgeEffectOverscrollDrawer(AnimationHandle animationHandle, AndroidEdgeEffectOverscrollEffect overscrollEffect,
                                      OverscrollEdgeEffects edgeEffectConfig, PaddingValues edgeInsets) {
        this.overscrollEffect = overscrollEffect;
        this.edgeEffectConfig = edgeEffectConfig;
        this.edgeInsets = edgeInsets;
        delegate(animationHandle);
    }

    /**
     * Rotated 180 degrees with offset x = -width, y = -height + top padding in px. For example, a
     * 100 x 200 size with 8 px padding gives (-100, -192).
     */
    public final boolean drawTopEdge(DrawScopeAdapter drawScopeAdapter, EdgeEffect edgeEffect, Canvas canvas) {
        float dy = drawScopeAdapter.toPx(edgeInsets.calculateTopPadding());
        float dx = -Float.intBitsToFloat((int) (drawScopeAdapter.getSize() >> 32));
        float offsetY = -Float.intBitsToFloat((int) (drawScopeAdapter.getSize() & 0xffffffffL)) + dy;
        return drawEdge(180.0f,
                FloatPairCodec.pack((long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL),
                edgeEffect, canvas);
    }

    /**
     * Rotated 270 degrees; the high half carries -height as x, and the low half carries the left
     * padding in px as y.
     */
    public final boolean drawLeftEdge(DrawScopeAdapter drawScopeAdapter, EdgeEffect edgeEffect, Canvas canvas) {
        float dy = -Float.intBitsToFloat((int) (drawScopeAdapter.getSize() & 0xffffffffL));
        return drawEdge(270.0f,
                FloatPairCodec.pack((Float.floatToRawIntBits(drawScopeAdapter.toPx(edgeInsets.calculateLeftPadding(drawScopeAdapter.getLayoutDirection()))) & 0xffffffffL) | ((Float.floatToRawIntBits(dy) & 0xffffffffL) << 32)),
                edgeEffect, canvas);
    }

    /**
     * Rotated 90 degrees with x = 0 and y = right padding px minus the width rounded to an int.
     * For example, width 99.6 and padding 4 gives y = -96.
     */
    public final boolean drawRightEdge(DrawScopeAdapter drawScopeAdapter, EdgeEffect edgeEffect, Canvas canvas) {
        return drawEdge(90.0f,
                FloatPairCodec.pack((Float.floatToRawIntBits(drawScopeAdapter.toPx(edgeInsets.calculateRightPadding(drawScopeAdapter.getLayoutDirection())) + (-(float) MathCompat.roundFloatToInt(Float.intBitsToFloat((int) (drawScopeAdapter.getSize() >> 32))))) & 0xffffffffL) | (((long) Float.floatToRawIntBits(0.0f)) << 32)),
                edgeEffect, canvas);
    }

    /**
     * No rotation, so the effect stays along the canvas top, pushed down by the bottom padding in
     * px; x = 0.
     */
    public final boolean drawBottomEdge(DrawScopeAdapter drawScopeAdapter, EdgeEffect edgeEffect, Canvas canvas) {
        float dy = drawScopeAdapter.toPx(edgeInsets.calculateBottomPadding());
        return drawEdge(0.0f,
                FloatPairCodec.pack((Float.floatToRawIntBits(dy) & 0xffffffffL) | (((long) Float.floatToRawIntBits(0.0f)) << 32)),
                edgeEffect, canvas);
    }

    // The offset carries the x float bits in the high 32 bits and the y float bits in the low 32 bits.
    public final boolean drawEdge(float f, long j, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(f);
        canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffffL)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public void setListener(ContentDrawScopeAdapter scope) {
        // The size is handed to the effect before the empty check, so it is updated even when no
        // edge is drawn.
        this.overscrollEffect.p(scope.getSize());
        // A zero-area size draws the content only, with no edge effects.
        if (Size2.isEmpty(scope.getSize())) {
            scope.drawContent();
            return;
        }
        scope.drawContent();
        this.overscrollEffect.i().getValue();
        Canvas d = CanvasInterop.nativeCanvas(scope.getDrawContext().getCanvas());
        boolean leftEdgeStretched = this.edgeEffectConfig.isLeftEdgeStretched();
        boolean drawLeftEdge = false;
        if (leftEdgeStretched) {
            drawLeftEdge = drawLeftEdge(scope, this.edgeEffectConfig.getLeftEdge(), d);
        }
        if (this.edgeEffectConfig.isTopEdgeStretched()) {
            // The top EdgeEffect is drawn through drawBottomEdge, and later the bottom one through
            // drawTopEdge. Each draw call sits left of ||, so every stretched edge is drawn even
            // after an earlier one returned true.
            drawLeftEdge = drawBottomEdge(scope, this.edgeEffectConfig.getTopEdge(), d) || drawLeftEdge;
        }
        if (this.edgeEffectConfig.isRightEdgeStretched()) {
            drawLeftEdge = drawRightEdge(scope, this.edgeEffectConfig.getRightEdge(), d) || drawLeftEdge;
        }
        boolean booleanValue = this.edgeEffectConfig.isBottomEdgeStretched() ? drawTopEdge(scope, this.edgeEffectConfig.getBottomEdge(), d) || drawLeftEdge : drawLeftEdge;
        if (booleanValue) {
            // Runs when at least one edge reported that it needs another frame.
            this.overscrollEffect.j();
        }
    }
}

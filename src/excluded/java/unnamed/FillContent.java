/*
 * Fills the paths of the contents that follow it using one paint whose color, opacity, blur, drop
 * shadow and color filter can each be animated. The constructor builds these animations from the
 * fill and the layer and registers each with the layer, with this as listener, so any change
 * invalidates the drawable. setContents gathers the PathContent items, and draw and getBounds both
 * rebuild the shared path from them. addValueCallback overrides an animation for a given property.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements Content, BaseBrush.UpdateListener, KeyPathElementContent {
    /**
     * Scratch path shared by draw and getBounds; each call resets and refills it, so it holds only
     * the result of the latest call.
     */
    public final Path path = new Path();
    public final Paint fillPaint = new CompatPaint(1);
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final List<PathContent> pathContents = new ArrayList<>();
    public final BaseBrush colorAnimation;
    public final BaseBrush opacityAnimation;

    public BaseBrush colorFilterAnimation;

    public BaseBrush blurAnimation;
    /**
     * Radius used on the previous draw; a new mask filter is built only when the radius changes.
     */
    public float lastBlurRadius;

    public DropShadowAnimation dropShadowAnimation;

    public FillContent(final LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;

        // Blur and drop shadow are set up before the early return below, so they exist even when
        // the fill has no color or opacity.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        if (layer.getDropShadowEffect() != null) {
            dropShadowAnimation = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
        }

        // Without both color and opacity, the two animations stay null and the blend mode and fill
        // type are left unset.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        PaintCompat.setBlendMode(fillPaint, layer.getBlendMode().toNativeBlendMode());

        path.setFillType(fill.getFillType());

        // Each animation is registered with the layer and has this as listener, so its changes
        // call onValueChanged.
        colorAnimation = fill.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    // Color is stored in the integer as 0xAARRGGBB.
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        if (hidden) {
            return;
        }
        // The hidden check returns before this section opens, which keeps begin and end paired.
        LottieGlobals.beginSection("FillContent#draw");

        int color = ((IntegerKeyframeAnimator) colorAnimation).getCurrentValue();

        // The layer alpha is scaled by the animated opacity percentage.
        int opacity = (int) ((alpha / 255f * (int) opacityAnimation.getValue()) / 100f * 255);
        // The clamped opacity replaces the color's own alpha byte, so color 0x80FF0000 with
        // opacity 127 becomes 0x7FFF0000.
        fillPaint.setColor((MathUtils.clamp(opacity, 0, 255) << 24) | (color & 0xFFFFFF));

        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());

        }

        if (blurAnimation != null) {
            Float blurRadius = (Float) blurAnimation.getValue();
            // A radius of zero removes the mask filter. Any other radius builds a new filter only
            // when it differs from the last one; otherwise the filter already on the paint is
            // kept.
            if (blurRadius == 0f) {
                fillPaint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blur = layer.getBlurMaskFilter(blurRadius);
                fillPaint.setMaskFilter(blur);
            }
            lastBlurRadius = blurRadius;
        }

        if (dropShadowAnimation != null) {
            dropShadowAnimation.applyTo(fillPaint);
        }

        // Each path content is added transformed by parentMatrix, so one drawPath covers all of
        // them.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, fillPaint);

        LottieGlobals.endSection("FillContent#draw");
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        // A path spanning 10 to 20 on both axes ends up with bounds from 9 to 21.
        path.computeBounds(outBounds, false);
        // Pad the bounds by one pixel on each side.
        outBounds.set(
                outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only contents after this one are scanned and only PathContent items are kept; each
        // element must be a Mapping or the cast throws.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Mapping content = (Mapping) contentsAfter.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void addValueCallback(Object property, ShaderBuilder callback) {
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((ShaderBuilder<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((ShaderBuilder<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the layer before it is replaced.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticBrushPainter((ShaderBuilder<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // When the layer has no blur effect, a StaticBrushPainter is created and registered,
            // so BLUR_RADIUS can still be set.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((ShaderBuilder<Float>) callback);
            } else {
                blurAnimation = new StaticBrushPainter((ShaderBuilder<Float>) callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == LottieProperty.DROP_SHADOW_COLOR && dropShadowAnimation != null) {
            dropShadowAnimation.setColorCallback((ShaderBuilder<Integer>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
            dropShadowAnimation.setOpacityCallback((ShaderBuilder<Float>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
            dropShadowAnimation.setDirectionCallback((ShaderBuilder<Float>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
            dropShadowAnimation.setDistanceCallback((ShaderBuilder<Float>) callback);
        } else if (property == LottieProperty.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
            dropShadowAnimation.setBlurCallback((ShaderBuilder<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}

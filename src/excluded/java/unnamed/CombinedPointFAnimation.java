/*
 * Produces a PointF whose x and y come from two separate Float animations. setProgress caches the
 * component values in basePoint. getValue starts from that cache, and for each axis that has a
 * ShaderBuilder callback and a current keyframe, it replaces the coordinate with the callback's
 * result. The setters attach a callback to this animation and detach the one it replaces.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Combines two float animations into a single PointF animation.
 *
 * The x-coordinate is animated by [xAnimation] and the y-coordinate by [yAnimation].
 * Both component animations must return [Float] values.
 */
public class CombinedPointFAnimation extends BaseBrush {

    /**
     * A non-Float value from getValue() fails with ClassCastException when setProgress unboxes it.
     */
    public final BaseBrush xAnimation;
    public final BaseBrush yAnimation;

    public final PointF basePoint = new PointF();
    /**
     * This is the one PointF that every getValue call returns. The next call overwrites its
     * contents, so a caller that keeps a value must copy it.
     */
    public final PointF resultPoint = new PointF();

    public ShaderBuilder xValueCallback = null;
    public ShaderBuilder yValueCallback = null;

    public CombinedPointFAnimation(BaseBrush xAnimation, BaseBrush yAnimation) {
        super(Collections.EMPTY_LIST);
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // This calls the overridden setProgress after both component fields are assigned, so
        // basePoint holds real values before the first explicit progress change.
        setProgress(getProgress());
    }

    /**
     * Forwards the progress to both component animations, stores their values as the base point
     * and notifies the listeners.
     */
    @Override
    public void setProgress(float abs) {
        xAnimation.setProgress(abs);
        yAnimation.setProgress(abs);
        basePoint.set(((Float) xAnimation.getValue()).floatValue(), ((Float) yAnimation.getValue()).floatValue());

        for (int i = 0; i < listeners.size(); i++) {
            ((BaseBrush.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override public PointF getValue() {
        // Uses a null keyframe and progress 0, so the callbacks receive 0 in both progress
        // arguments.
        return getValue(null, 0f);
    }

    @Override
    public PointF getValue(DrawScope keyframe, float progress) {
        Float animatedXF = null;
        Float animatedYF = null;

        if (xValueCallback != null) {
            DrawScope xDrawScope = xAnimation.getCurrentKeyframe();
            // If there is no current keyframe, the callback is skipped and x falls back to
            // basePoint.
            if (xDrawScope != null) {
                float xDrawLen = xAnimation.getKeyframeProgress();
                // A keyframe with no end frame is treated as ending at its start frame.
                Float endValue = xDrawScope.endFrame == null ? xDrawScope.startFrame : xDrawScope.endFrame;
                animatedXF = (Float) xValueCallback.resolveValue(
                        xDrawScope.startFrame,
                        endValue,
                        (Float) xDrawScope.startValue,
                        (Float) xDrawScope.endValue,
                        progress,
                        progress,
                        xDrawLen);
            }
        }

        if (yValueCallback != null) {
            DrawScope yDrawScope = yAnimation.getCurrentKeyframe();
            if (yDrawScope != null) {
                float yDrawLen = yAnimation.getKeyframeProgress();
                Float endValue = yDrawScope.endFrame == null ? yDrawScope.startFrame : yDrawScope.endFrame;
                animatedYF = (Float) yValueCallback.resolveValue(
                        yDrawScope.startFrame,
                        endValue,
                        (Float) yDrawScope.startValue,
                        (Float) yDrawScope.endValue,
                        progress,
                        progress,
                        yDrawLen);
            }
        }

        // build the result point
        if (animatedXF == null) {
            // Example: basePoint is (3, 7), an x callback returns 5 and there is no y callback,
            // which gives (5, 7). The 0 written here for y is always replaced just below.
            resultPoint.set(basePoint.x, 0f);
        } else {
            resultPoint.set(animatedXF.floatValue(), 0f);
        }

        if (animatedYF == null) {
            resultPoint.set(resultPoint.x, basePoint.y);
        } else {
            resultPoint.set(resultPoint.x, animatedYF.floatValue());
        }

        return resultPoint;
    }

    /**
     * Wires a [ShaderBuilder] to receive x-axis animated float values.
     */
    public void setXValueCallback(ShaderBuilder callback) {
        // The old callback is unhooked first so it no longer points at this animation. Passing
        // null only clears the x override.
        if (xValueCallback != null) {
            xValueCallback.setAnimation(null);
        }

        xValueCallback = callback;

        if (callback != null) {
            callback.setAnimation(this);
        }
    }

    /**
     * Wires a [ShaderBuilder] to receive y-axis animated float values.
     */
    public void setYValueCallback(ShaderBuilder callback) {
        if (yValueCallback != null) {
            yValueCallback.setAnimation(null);
        }

        yValueCallback = callback;

        if (callback != null) {
            callback.setAnimation(this);
        }
    }
}

/*
 * Keyframe animator that produces int values. It prefers a value callback's result and otherwise
 * interpolates between the keyframe's start and end integers.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimator extends BaseKeyframeAnimator {
    public IntegerKeyframeAnimator(List list) {
        super(list);
    }

    public int getCurrentValue() {
        return computeValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int computeValue(AnimationKeyframe keyframe, float f) {
        // A keyframe missing either value logs a warning and yields 0 instead of throwing.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            CoroutineErrors.warn("Missing values for keyframe.");
            return 0;
        }
        // The callback is consulted only when it is set and the keyframe has an end frame. A null
        // result falls through to interpolation.
        if (this.valueCallback != null) {
            Float endFrame = keyframe.endFrame;
            if (endFrame != null) {
                Integer num = (Integer) this.valueCallback.resolve(keyframe.startFrame, endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, f, getLinearProgress(), getProgress());
                if (num != null) {
                    return num;
                }
            }
        }
        // Progress is clamped to the range 0 to 1 first, so an overshooting value such as 1.2 is
        // evaluated as 1.
        return GammaColorInterpolator.evaluate(RangeMath.clamp(f, 0.0f, 1.0f), (Integer) keyframe.startValue, (Integer) keyframe.endValue);
    }

    @Override
    public Integer getValue(AnimationKeyframe keyframe, float f) {
        return computeValue(keyframe, f);
    }
}

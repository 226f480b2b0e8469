/*
 * Produces integer values for a keyframe animation. The current keyframe and its interpolated
 * progress go to valueForKeyframe, which prefers a value callback's result and otherwise
 * interpolates between the keyframe's start and end integers.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase {
   public IntegerKeyframeAnimation(List keyframes) {
      super(keyframes);
   }

   public int currentValue() {
      return this.valueForKeyframe(this.getCurrentKeyframe(), this.getInterpolatedProgress());
   }

   public int valueForKeyframe(DrawScope keyframe, float progress) {
      boolean missingValues = true;
      Integer value;
      if(keyframe.startValue != null && keyframe.endValue != null) {
         missingValues = false;
      }

      // A keyframe missing either end value logs a warning and yields 0 instead of failing.
      if(missingValues) {
         CoroutineErrors.warning("Missing values for keyframe.");
         value = Integer.valueOf(0);
      } else {
         ShaderBuilder callback = this.valueCallback;
         value = null;
         if(callback != null) {
            // The callback receives both frame bounds, both end values and three progress
            // measures. A null return falls through to interpolation.
            value = (Integer)callback.resolveValue(keyframe.startFrame, keyframe.endFrame, (Integer)keyframe.startValue, (Integer)keyframe.endValue, progress, this.getLinearProgress(), this.getProgress());
         }

         int result;
         if(value != null) {
            result = value.intValue();
         } else {
            // lerp is given the interpolated progress, not the linear one.
            result = MathUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), progress);
         }

         value = Integer.valueOf(result);
      }

      return value.intValue();
   }

   @Override
   public Integer valueAt(DrawScope keyframe, float progress) {
      return Integer.valueOf(this.valueForKeyframe(keyframe, progress));
   }
}

/*
 * Disables an AnimatedControl and its linked view while an animator runs, and enables both again
 * when the animation ends or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

public final class AnimationEnabler extends AnimatorListenerAdapter {
   public final AnimatedControl target;

   public AnimationEnabler(AnimatedControl control) {
      super();
      Objects.requireNonNull(control);
      this.target = control;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.setEnabledState(false);
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Cancel enables the control again, so a cancelled animation does not leave it disabled;
      // Android also calls onAnimationEnd after a cancel, which repeats the same true.
      this.setEnabledState(true);
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.setEnabledState(true);
   }

   /**
    * The control and its linked view always receive the same flag, so they stay in step.
    */
   public final void setEnabledState(boolean enabled) {
      AnimatedControl control = this.target;
      control.setEnabled(enabled);
      control.getLinkedView().setEnabled(enabled);
   }
}

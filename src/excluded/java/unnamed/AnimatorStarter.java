/*
 * Starts its AnimatorSet when start is called; it passes true to EnabledCallback and keeps neither
 * the fragment nor the boolean argument.
 */
package unnamed;

import android.animation.AnimatorSet;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class AnimatorStarter extends EnabledCallback {
    public final AnimatorSet animatorSet;

    public AnimatorStarter(ErrorMessageFragment errorMessageFragment, boolean z, AnimatorSet animatorSet) {
        super(true);
        this.animatorSet = animatorSet;
    }

    @Override
    public final void start() {
        this.animatorSet.start();
    }
}

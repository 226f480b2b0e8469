/*
 * Animator listener that finishes the activity hosting an ErrorMessageFragment once the animation
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class ErrorMessageDismissListener extends AnimatorListenerAdapter {
    public final ErrorMessageFragment fragment;

    public ErrorMessageDismissListener(ErrorMessageFragment errorMessageFragment) {
        this.fragment = errorMessageFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the animation ends.
        this.fragment.requireActivity().finish();
    }
}

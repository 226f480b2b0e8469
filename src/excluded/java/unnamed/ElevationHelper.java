/*
 * Static helpers that give a View elevation behaviour: one builds a state-driven elevation
 * animator, one uses the view bounds as its outline, and one loads a state list animator named in
 * XML attributes.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public abstract class ElevationHelper {
    public static final int[] stateListAnimatorAttrs = {android.R.attr.stateListAnimator};

    public static void applyElevation(View view, float f) {
        int integer = view.getResources().getInteger(IntegerIds.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order they are added, so this liftable-but-not-lifted case
        // must come before the plain enabled case, which would otherwise match first and raise the
        // view.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, MaterialAttrs.state_liftable, -MaterialAttrs.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(integer));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", f).setDuration(integer));
        // The empty state set matches anything left, such as a disabled view, and drops elevation
        // to 0 at once.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void applyBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void loadStateListAnimator(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray typedArrayObtainStyledAttributes = ThemeAttrs.obtainStyledAttributes(context, attributeSet, stateListAnimatorAttrs, defStyleAttr, defStyleRes);
        try {
            // Index 0 is the only attribute requested; with no value set, the view keeps its
            // current animator.
            if (typedArrayObtainStyledAttributes.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, typedArrayObtainStyledAttributes.getResourceId(0, 0)));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if inflating the animator
            // throws.
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}

/*
 * Helpers for a CheckableImageButton inside a TextInputLayout. They tint its drawable, map an int
 * to an ImageView.ScaleType, and set its listeners, minimum size and scale type. A stateful tint
 * is collapsed to one colour looked up with the merged drawable states of the layout and the
 * button, so both affect the result. Tinting works on the drawable returned by f27.r and then
 * mutated, which is set back on the button.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class EndIconUtils {
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate() keeps this tint from spreading to other drawables that share the same
            // constant state.
            drawable = f27.r(drawable).mutate();
            // A null or non-stateful list is applied as it is, and null clears the tint. A
            // stateful list becomes the single colour for the merged state, with the default
            // colour as fallback.
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawable.setTintList(colorStateList);
            } else {
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableStates(textInputLayout, checkableImageButton), colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // Sets the drawable back only when wrapping or mutating produced an object different from
        // the one the button holds.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static ImageView.ScaleType toScaleType(int i) {
        // For example, 0 gives FIT_XY, 3 gives FIT_END and 6 gives CENTER_INSIDE; 4 and any value
        // outside 0 to 6 fall through to CENTER.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 5 ? i != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_END : ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_START : ImageView.ScaleType.FIT_XY;
    }

    public static int[] mergeDrawableStates(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton) {
        int[] state = textInputLayout.getDrawableState();
        int[] drawableState = checkableImageButton.getDrawableState();
        int length = state.length;
        // The layout's states come first and the button's follow. For example, lengths 2 and 3
        // give a five-element array.
        int[] drawableStateArr = Arrays.copyOf(state, length + drawableState.length);
        System.arraycopy(drawableState, 0, drawableStateArr, length, drawableState.length);
        return drawableStateArr;
    }

    public static void resetIconState(CheckableImageButton checkableImageButton) {
    }

    public static void setIconClickListeners(CheckableImageButton checkableImageButton, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        checkableImageButton.setOnClickListener(onClickListener);
        updateClickability(checkableImageButton, onLongClickListener);
    }

    public static void setIconLongClickListener(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        checkableImageButton.setOnLongClickListener(onLongClickListener);
        updateClickability(checkableImageButton, onLongClickListener);
    }

    public static void updateClickability(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean z = onLongClickListener != null;
        // The button is focusable when either listener exists. It is clickable and pressable only
        // with a click listener, and long-clickable only with a long-click listener.
        boolean z2 = hasOnClickListeners || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        // Accessibility importance is 1 when the button is focusable and 2 otherwise.
        checkableImageButton.setImportantForAccessibility(z2 ? 1 : 2);
    }

    public static void setIconMinSize(CheckableImageButton checkableImageButton, int i) {
        checkableImageButton.setMinimumWidth(i);
        checkableImageButton.setMinimumHeight(i);
    }

    public static void setIconScaleType(CheckableImageButton checkableImageButton, ImageView.ScaleType scaleType) {
        checkableImageButton.setScaleType(scaleType);
    }

    public static void applyStatefulTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Returns without change when there is no drawable or the colour list is null or not
        // stateful, cases that applyIconTint does handle.
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int colorForState = colorStateList.getColorForState(mergeDrawableStates(textInputLayout, checkableImageButton), colorStateList.getDefaultColor());
        Drawable mutate = f27.r(drawable).mutate();
        mutate.setTintList(ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(mutate);
    }
}

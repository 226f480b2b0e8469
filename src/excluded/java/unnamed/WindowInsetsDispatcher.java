/*
 * Pushes window insets down a view tree, running each view's own insets handling but capturing its
 * result. dispatchInsets swaps in a capturing listener, dispatches, restores a listener read from
 * a view tag, then recurses into the children with the captured insets. It also exposes a
 * transition-group check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {

    public static boolean isTransitionGroupCompat(ViewGroup viewGroup) {
        return TransitionGroupHelper.isTransitionGroup(viewGroup);
    }

    public static final WindowInsets DEFAULT_INSETS = InsetsHolder.DEFAULT.toWindowInsets();
    public static boolean dispatchEnabled = false;

    // Dispatches insets to the view's own listener, then recurses into children unless consumed.
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        // A listener under the apply-window-listener tag wins; the animation-callback tag is
        // checked only when that tag holds no listener.
        Object tag = view.getTag(ViewIds.tag_on_apply_window_listener);
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = tag instanceof View.OnApplyWindowInsetsListener ? (View.OnApplyWindowInsetsListener) tag : null;
        if (onApplyWindowInsetsListener == null) {
            Object tag2 = view.getTag(ViewIds.tag_window_insets_animation_callback);
            if (tag2 instanceof View.OnApplyWindowInsetsListener) {
                onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) tag2;
            }
        }
        final View.OnApplyWindowInsetsListener originalListener = onApplyWindowInsetsListener;
        // A one-element array lets the anonymous listener pass its result back out to this method.
        final WindowInsets[] result = {DEFAULT_INSETS};
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

            @Override
            public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                result[0] = originalListener != null ? originalListener.onApplyWindowInsets(view, insets) : view.onApplyWindowInsets(insets);
                // The real result stays in result[0]; the framework receives DEFAULT_INSETS, and
                // children are reached by the recursion below.
                return DEFAULT_INSETS;
            }
        });
        view.dispatchApplyWindowInsets(windowInsets);
        Object tag3 = view.getTag(ViewIds.tag_compat_insets_dispatch);
        if (tag3 instanceof View.OnApplyWindowInsetsListener) {
            onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) tag3;
        }
        // This restores the listener under the compat-dispatch tag when one is present, otherwise
        // the listener found before dispatch, which may be null.
        view.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
        WindowInsets windowInsets2 = result[0];
        if (windowInsets2 != null && !windowInsets2.isConsumed() && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Each child receives this view's captured insets, unaffected by what earlier
                // siblings consumed.
                dispatchInsets(viewGroup.getChildAt(i), result[0]);
            }
        }
        WindowInsets windowInsets3 = result[0];
        // Falls back to DEFAULT_INSETS when the listener returned null.
        if (windowInsets3 == null) {
            windowInsets3 = DEFAULT_INSETS;
        }
        return windowInsets3;
    }

    public abstract static class TransitionGroupHelper {

        public static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }
}

package unnamed;

import android.view.View;

/**
 * The data-binding adapter of the cards' visibility flags: a view shows when its flag is set and
 * is gone otherwise.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

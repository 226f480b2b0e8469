package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * The data-binding adapter that shows a card's part only when it has something to show: the view
 * is gone for a null value or an empty text.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void bindView(View view, Object value) {
        boolean empty = value == null || (value instanceof CharSequence && TextUtils.isEmpty((CharSequence) value));
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}

/*
 * View binding of the truncator layout: inflate builds the view and passes it to bind, which casts
 * it to the FrameLayout that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

/**
 * Binding for layout_truncator: the truncator gateway's sheet, its root alone.
 */
public final class TruncatorBinding implements ViewBinding {
    private final FrameLayout rootView;

    private TruncatorBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static TruncatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs to cast;
        // attaching to the parent is then done by hand.
        View root = inflater.inflate(R.layout.layout_truncator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TruncatorBinding bind(View rootView) {
        // A null view fails here, naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TruncatorBinding((FrameLayout) rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

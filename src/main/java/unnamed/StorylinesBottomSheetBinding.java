/*
 * Inflates or wraps the storylines bottom sheet layout and keeps typed references to its
 * LinearLayout root and its title TextView. Both inflate overloads end in bind, which looks the
 * title up by id and throws if it is absent, so a built binding never holds a null title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.android.R;

/**
 * The view binding of layout storylines_bottom_sheet (the home storylines sheet), in the form the
 * view-binding generator writes: the root and its title.
 */
public final class StorylinesBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;

    private StorylinesBottomSheetBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StorylinesBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StorylinesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so the binding's root is
        // always the layout's own root, never the parent; with attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.storylines_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StorylinesBottomSheetBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new StorylinesBottomSheetBinding((LinearLayout) rootView, title);
        }
        // getResourceName turns the int id into its full resource name, so the exception names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

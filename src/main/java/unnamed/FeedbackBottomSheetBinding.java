/*
 * Wraps an inflated screenshot-options sheet so callers reach its root layout and its two buttons
 * without looking them up again. Both inflate overloads end in bind, which looks up the delete
 * button first and then the update button, and builds the binding only when both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.android.R;

/**
 * The view binding of layout feedback_bottom_sheet (the screenshot options sheet), in the form the
 * view-binding generator writes: the root and its two option buttons.
 */
public final class FeedbackBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button deleteButton;
    public final Button updateButton;

    private FeedbackBottomSheetBinding(LinearLayout rootView, Button deleteButton, Button updateButton) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.updateButton = updateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedbackBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added to the parent by hand afterwards, so
     * attachToParent true needs a non-null parent or addView throws.
     */
    public static FeedbackBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackBottomSheetBinding bind(View rootView) {
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // one: if delete_button is absent, update_button is never searched and the error names
        // delete_button.
        int id = R.id.delete_button;
        Button deleteButton = ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = R.id.update_button;
            Button updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton != null) {
                // The root is cast to LinearLayout, so a root of another view type fails here with
                // a ClassCastException instead of the missing-view error.
                return new FeedbackBottomSheetBinding((LinearLayout) rootView, deleteButton, updateButton);
            }
        }
        // The numeric id is turned into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

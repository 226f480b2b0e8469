/*
 * Binds the four child views of the share dialog layout. inflate creates the layout from
 * LayoutIds.share_dialog_fragment and passes it to bind. bind looks up the headline, horizontal
 * view, journalist and shared text children and wraps them together with the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ShareDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView articleHeadline;
    public final View horizontalView;
    public final TextView journalist;
    public final TextView sharedText;

    public ShareDialogBinding(
            ConstraintLayout root,
            TextView articleHeadline,
            View horizontalView,
            TextView journalist,
            TextView sharedText) {
        this.root = root;
        this.articleHeadline = articleHeadline;
        this.horizontalView = horizontalView;
        this.journalist = journalist;
        this.sharedText = sharedText;
    }

    public static ShareDialogBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the error names the
        // first missing view; the views after it are not searched.
        int id = ViewIds5.articleHeadline;
        TextView articleHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (articleHeadline != null) {
            id = ViewIds5.horizontalView;
            View horizontalView = ViewBindings.findChildViewById(rootView, id);

            if (horizontalView != null) {
                id = ViewIds5.journalist;
                TextView journalist = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (journalist != null) {
                    id = ViewIds5.sharedText;
                    TextView sharedText = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (sharedText != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ShareDialogBinding((ConstraintLayout) rootView, articleHeadline, horizontalView, journalist, sharedText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        // throwJavaNpe throws a NullPointerException, so the return below is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because the view is inflated with attach set to false and added afterwards, parent may
        // be null only when attachToParent is false.
        View view = inflater.inflate(LayoutIds.share_dialog_fragment, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

/*
 * Holds typed references to the views of the bundle_description_item layout. inflate() builds the
 * layout and passes its root to bind(), which finds the icon and the text by id and returns them
 * together with the root LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

/**
 * Binding for bundle_description_item: one bullet of a landing page bundle, its icon and its text.
 */
public final class BundleDescriptionItemBinding implements ViewBinding {
    public final ImageView bulletIcon;
    public final TextView bulletText;
    private final LinearLayout rootView;

    private BundleDescriptionItemBinding(LinearLayout rootView, ImageView bulletIcon, TextView bulletText) {
        this.rootView = rootView;
        this.bulletIcon = bulletIcon;
        this.bulletText = bulletText;
    }

    public static BundleDescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent set to false so the call returns the root rather than the
        // parent, and the root is added by hand only when asked. A null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.bundle_description_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BundleDescriptionItemBinding bind(View rootView) {
        // id follows the view being looked up, so the exception names the first view that is
        // missing.
        int id = R.id.bullet_icon;
        ImageView bulletIcon = rootView.findViewById(id);
        if (bulletIcon != null) {
            id = R.id.bullet_text;
            TextView bulletText = rootView.findViewById(id);
            if (bulletText != null) {
                // The cast throws ClassCastException if the layout's root is not a LinearLayout.
                return new BundleDescriptionItemBinding((LinearLayout) rootView, bulletIcon, bulletText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

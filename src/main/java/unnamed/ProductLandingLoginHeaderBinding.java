/*
 * Binds product_landing_login_header, a LinearLayout holding a close button and a log-in button,
 * the same way as ProductLandingBinding: inflate hands the root to bind, which requires both
 * views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

/**
 * Binding for product_landing_login_header: the landing page's close and log-in buttons.
 */
public final class ProductLandingLoginHeaderBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final Button loginButton;
    private final LinearLayout rootView;

    private ProductLandingLoginHeaderBinding(LinearLayout rootView, ImageButton closeButton, Button loginButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.loginButton = loginButton;
    }

    public static ProductLandingLoginHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind sees this layout's root rather than
        // the parent.
        View root = inflater.inflate(R.layout.product_landing_login_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductLandingLoginHeaderBinding bind(View rootView) {
        // id tracks the view being looked up, so the exception names close_button or login_button,
        // whichever is missing first.
        int id = R.id.close_button;
        ImageButton closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            id = R.id.login_button;
            Button loginButton = rootView.findViewById(id);
            if (loginButton != null) {
                // Casts the root, so the included layout's root must be a LinearLayout.
                return new ProductLandingLoginHeaderBinding((LinearLayout) rootView, closeButton, loginButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the product_landing layout to typed fields. inflate creates the view hierarchy and hands
 * its root to bind, which finds each required view by id and passes them all to the private
 * constructor. The login header is an included layout, so its field holds a nested
 * ProductLandingLoginHeaderBinding instead of a view. Every field is final and set once, and
 * getRoot returns the inflated FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.productlanding.ProductLandingPriceBar;

/**
 * Binding for product_landing, the product landing page: its header, bullets, legal text and the
 * price bar at the bottom.
 */
public final class ProductLandingBinding implements ViewBinding {
    public final ProductLandingPriceBar bottomBar;
    public final ImageButton bottomCloseButton;
    public final LinearLayout bulletContainer;
    public final TextView headerText;
    public final TextView itemPlpLegalText;
    public final TextView labelText;
    /**
     * A nested binding, built in bind from the view that carries the login_header id.
     */
    public final ProductLandingLoginHeaderBinding loginHeader;
    public final LinearLayout logoContainer;
    public final ProgressBar progress;
    public final TextView subheaderText;
    /**
     * bind casts the root to FrameLayout, so the layout's root must be one.
     */
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, once every view has been found.
     */
    private ProductLandingBinding(FrameLayout rootView, ProductLandingPriceBar bottomBar, ImageButton bottomCloseButton,
            LinearLayout bulletContainer, TextView headerText, TextView itemPlpLegalText, TextView labelText,
            ProductLandingLoginHeaderBinding loginHeader, LinearLayout logoContainer, ProgressBar progress,
            TextView subheaderText) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomCloseButton = bottomCloseButton;
        this.bulletContainer = bulletContainer;
        this.headerText = headerText;
        this.itemPlpLegalText = itemPlpLegalText;
        this.labelText = labelText;
        this.loginHeader = loginHeader;
        this.logoContainer = logoContainer;
        this.progress = progress;
        this.subheaderText = subheaderText;
    }

    public static ProductLandingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from one.
        return inflate(inflater, null, false);
    }

    public static ProductLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards. With attachment, LayoutInflater
        // would return the parent, and bind would then search the parent instead of this layout's
        // root.
        View root = inflater.inflate(R.layout.product_landing, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; the exception names the first one missing. */
    public static ProductLandingBinding bind(View rootView) {
        // id is set before each lookup so that, when a lookup returns null, the throw below still
        // names that view. For example, if bullet_container is missing, the chain falls through
        // with id still holding its id.
        int id = R.id.bottom_bar;
        ProductLandingPriceBar bottomBar = rootView.findViewById(id);
        if (bottomBar != null) {
            id = R.id.bottom_close_button;
            ImageButton bottomCloseButton = rootView.findViewById(id);
            if (bottomCloseButton != null) {
                id = R.id.bullet_container;
                LinearLayout bulletContainer = rootView.findViewById(id);
                if (bulletContainer != null) {
                    id = R.id.header_text;
                    TextView headerText = rootView.findViewById(id);
                    if (headerText != null) {
                        id = R.id.item_plp_legal_text;
                        TextView itemPlpLegalText = rootView.findViewById(id);
                        if (itemPlpLegalText != null) {
                            id = R.id.label_text;
                            TextView labelText = rootView.findViewById(id);
                            if (labelText != null) {
                                id = R.id.login_header;
                                // The included layout is found as a plain View and bound at once,
                                // so a missing close or login button throws from that bind before
                                // logo_container is even looked up.
                                View loginHeader = rootView.findViewById(id);
                                if (loginHeader != null) {
                                    ProductLandingLoginHeaderBinding loginHeaderBinding = ProductLandingLoginHeaderBinding.bind(loginHeader);
                                    id = R.id.logo_container;
                                    LinearLayout logoContainer = rootView.findViewById(id);
                                    if (logoContainer != null) {
                                        id = R.id.progress;
                                        ProgressBar progress = rootView.findViewById(id);
                                        if (progress != null) {
                                            id = R.id.subheader_text;
                                            TextView subheaderText = rootView.findViewById(id);
                                            if (subheaderText != null) {
                                                // A root that is not a FrameLayout throws
                                                // ClassCastException here rather than the
                                                // missing-view error.
                                                return new ProductLandingBinding((FrameLayout) rootView, bottomBar, bottomCloseButton,
                                                        bulletContainer, headerText, itemPlpLegalText, labelText, loginHeaderBinding,
                                                        logoContainer, progress, subheaderText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the int id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

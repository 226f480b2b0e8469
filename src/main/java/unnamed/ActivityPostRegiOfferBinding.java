/*
 * Binds the post-registration offer layout: inflates it or takes a view inflated from it, looks up
 * its nine required children, which are the post-login offer's set plus an email text view and
 * with a toolbar under its own id, and holds them in public final fields with the root. Every
 * inflate path ends in bind, so a binding is made only once all nine views are found; bind throws
 * on the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.peltador.android.R;

/** View binding of layout/activity_post_regi_offer.xml. */
public final class ActivityPostRegiOfferBinding implements ViewBinding {
    /**
     * Kept as the exact view bind was given, and returned as is by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Each field is assigned once in the constructor; none can be null, as bind checks each lookup
     * before the constructor runs.
     */
    public final Button buttonCancel;
    public final Button buttonSubscribe;
    public final LinearLayout containerBundle;
    public final TextView containerError;
    public final LinearLayout containerLegal;
    public final LinearLayout containerStoreInfo;
    /**
     * The one view this layout adds beyond the post-login offer's set; bind requires it like the
     * others.
     */
    public final TextView emailInsert;
    public final Toolbar postRegiToolbar;
    public final TextView textBundlePricing;

    /**
     * Only bind calls this, passing views it has already checked.
     */
    private ActivityPostRegiOfferBinding(LinearLayout rootView, Button buttonCancel, Button buttonSubscribe, LinearLayout containerBundle, TextView containerError, LinearLayout containerLegal, LinearLayout containerStoreInfo, TextView emailInsert, Toolbar postRegiToolbar, TextView textBundlePricing) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSubscribe = buttonSubscribe;
        this.containerBundle = containerBundle;
        this.containerError = containerError;
        this.containerLegal = containerLegal;
        this.containerStoreInfo = containerStoreInfo;
        this.emailInsert = emailInsert;
        this.postRegiToolbar = postRegiToolbar;
        this.textBundlePricing = textBundlePricing;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPostRegiOfferBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout parameters from the XML are applied to the root, and it is
        // left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityPostRegiOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's root, not the parent; when
        // asked, the root is added afterwards, so bind still looks inside the right view.
        View root = inflater.inflate(R.layout.activity_post_regi_offer, parent, false);
        // Calling this with attachToParent true and a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPostRegiOfferBinding bind(View rootView) {
        // Lookups run in field order and search every depth under the root; the first null stops
        // the bind before later ids are tried.
        Button buttonCancel = rootView.findViewById(R.id.button_cancel);
        if (buttonCancel == null) {
            // getResourceName gives the absent id's full resource name for the message, so a
            // layout edited without this view fails as soon as it is bound.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_cancel)));
        }
        Button buttonSubscribe = rootView.findViewById(R.id.button_subscribe);
        if (buttonSubscribe == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_subscribe)));
        }
        LinearLayout containerBundle = rootView.findViewById(R.id.container_bundle);
        if (containerBundle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_bundle)));
        }
        TextView containerError = rootView.findViewById(R.id.container_error);
        if (containerError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_error)));
        }
        LinearLayout containerLegal = rootView.findViewById(R.id.container_legal);
        if (containerLegal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_legal)));
        }
        LinearLayout containerStoreInfo = rootView.findViewById(R.id.container_store_info);
        if (containerStoreInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_store_info)));
        }
        TextView emailInsert = rootView.findViewById(R.id.email_insert);
        if (emailInsert == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_insert)));
        }
        Toolbar postRegiToolbar = rootView.findViewById(R.id.post_regi_toolbar);
        if (postRegiToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.post_regi_toolbar)));
        }
        TextView textBundlePricing = rootView.findViewById(R.id.text_bundle_pricing);
        if (textBundlePricing == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_bundle_pricing)));
        }
        // The cast fails with ClassCastException unless the root given to bind is a LinearLayout.
        return new ActivityPostRegiOfferBinding((LinearLayout) rootView, buttonCancel, buttonSubscribe, containerBundle, containerError, containerLegal, containerStoreInfo, emailInsert, postRegiToolbar, textBundlePricing);
    }
}

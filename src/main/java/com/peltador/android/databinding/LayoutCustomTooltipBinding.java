/*
 * View binding for the custom tooltip layout. inflate builds the layout and hands it to bind,
 * which looks up the close button and the text view and wraps them together with the root
 * LinearLayout. Callers get either a binding with every view present or an exception naming the
 * first missing view.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutCustomTooltipBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView toolTipTextview;

    private LayoutCustomTooltipBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView toolTipTextview) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.toolTipTextview = toolTipTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to the parent afterward, so parent can still
        // supply layout params. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_custom_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomTooltipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that a break carries the id of the view that
            // was just searched for.
            id = R.id.closeButton;
            ImageView closeButton = rootView.findViewById(R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.toolTipTextview;
            TextView toolTipTextview = rootView.findViewById(R.id.toolTipTextview);
            if (toolTipTextview == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutCustomTooltipBinding((LinearLayout) rootView, closeButton,
                    toolTipTextview);
        }
        // getResourceName turns the numeric id into its resource name, so the error message names
        // the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

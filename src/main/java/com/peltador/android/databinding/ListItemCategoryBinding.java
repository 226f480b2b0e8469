/*
 * Binds the list_item_category layout, a LinearLayout whose one required child is the title
 * TextView, for callers that inflate it with or without a parent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemCategoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;

    private ListItemCategoryBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static ListItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Any parent given only lends layout params here; attaching is done by the explicit
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemCategoryBinding bind(View rootView) {
        // With only one required view there is no id tracking; the message names R.id.title
        // directly.
        TextView title = (TextView) rootView.findViewById(R.id.title);
        if (title != null) {
            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ListItemCategoryBinding((LinearLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

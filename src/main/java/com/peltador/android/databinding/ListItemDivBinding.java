/*
 * Binds the list_item_div layout, a lone divider view that is its own root, so bind does no
 * lookups and stores that one view as both divider and root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemDivBinding implements ViewBinding {
    public final View divider;
    private final View rootView;

    private ListItemDivBinding(View rootView, View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    public static ListItemDivBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemDivBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_div, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemDivBinding bind(View rootView) {
        // Only null is rejected; since the root is kept as a plain View, no cast can fail.
        if (rootView != null) {
            return new ListItemDivBinding(rootView, rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

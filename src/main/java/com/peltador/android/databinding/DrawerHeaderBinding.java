/*
 * Binds the drawer_header layout, a RelativeLayout with a divider, a search text field and a
 * magnifier icon, to typed fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks three children by ID, in order, and fails with the ID of the first one
 * missing. The root is exposed twice, as drawerSearchRelativeLayout and through getRoot.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class DrawerHeaderBinding implements ViewBinding {
    public final View divider;
    public final CustomFontTextView drawerSearchField;
    public final ImageView drawerSearchMagnify;
    /**
     * Not looked up: bind passes the root itself here, so it is the same object getRoot returns.
     */
    public final RelativeLayout drawerSearchRelativeLayout;
    private final RelativeLayout rootView;

    private DrawerHeaderBinding(RelativeLayout rootView, View divider, CustomFontTextView drawerSearchField, ImageView drawerSearchMagnify, RelativeLayout drawerSearchRelativeLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.drawerSearchField = drawerSearchField;
        this.drawerSearchMagnify = drawerSearchMagnify;
        this.drawerSearchRelativeLayout = drawerSearchRelativeLayout;
    }

    public static DrawerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the explicit addView attaches instead
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawerHeaderBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception message can name the view that came
        // back null.
        int id = R.id.divider;
        View divider = rootView.findViewById(R.id.divider);
        if (divider != null) {
            id = R.id.drawer_search_field;
            CustomFontTextView drawerSearchField = (CustomFontTextView) rootView.findViewById(R.id.drawer_search_field);
            if (drawerSearchField != null) {
                id = R.id.drawer_search_magnify;
                ImageView drawerSearchMagnify = (ImageView) rootView.findViewById(R.id.drawer_search_magnify);
                if (drawerSearchMagnify != null) {
                    // The root is cast twice, for rootView and for drawerSearchRelativeLayout; a
                    // root that is not a RelativeLayout throws ClassCastException.
                    return new DrawerHeaderBinding((RelativeLayout) rootView, divider, drawerSearchField, drawerSearchMagnify, (RelativeLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the list_drawer_header layout, whose views are placed straight into a caller-given parent
 * rather than under a root of their own. inflate requires that parent, inflates the layout into it
 * and then binds the parent itself, so every field is found by searching the parent's tree. bind
 * requires seven views and throws with the name of the first one missing. The root stays a plain
 * View because it is whatever container the caller supplied.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class ListDrawerHeaderBinding implements ViewBinding {
    public final LinearLayout profileContainer;
    public final CustomFontTextView profilePrimary;
    public final FrameLayout profilePrimaryContainer;
    public final CustomFontTextView profileSecondary;
    public final FrameLayout profileSecondaryContainer;
    public final ImageView search;
    public final ImageView settings;
    /**
     * The container the views were found under: for inflate it is the caller's parent, and for a
     * direct bind call it is the view passed in.
     */
    private final View rootView;

    private ListDrawerHeaderBinding(View rootView, LinearLayout profileContainer, CustomFontTextView profilePrimary, FrameLayout profilePrimaryContainer, CustomFontTextView profileSecondary, FrameLayout profileSecondaryContainer, ImageView search, ImageView settings) {
        this.rootView = rootView;
        this.profileContainer = profileContainer;
        this.profilePrimary = profilePrimary;
        this.profilePrimaryContainer = profilePrimaryContainer;
        this.profileSecondary = profileSecondary;
        this.profileSecondaryContainer = profileSecondaryContainer;
        this.search = search;
        this.settings = settings;
    }

    /**
     * There is no detached or attach-flag variant here, because the layout's views need a parent
     * to be added to.
     */
    public static ListDrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, so they are already
            // its children when bind searches.
            inflater.inflate(R.layout.list_drawer_header, parent);
            // Binding parent makes getRoot return the caller's container; for example, inflating
            // into a FrameLayout gives a binding whose getRoot is that FrameLayout.
            return bind(parent);
        }
        // A null parent is rejected before inflation, with the parameter name as the message.
        throw new NullPointerException("parent");
    }

    public static ListDrawerHeaderBinding bind(View rootView) {
        // id follows each lookup in turn, so the exception below names whichever of the seven
        // views was missing first.
        int id = R.id.profileContainer;
        LinearLayout profileContainer = (LinearLayout) rootView.findViewById(R.id.profileContainer);
        if (profileContainer != null) {
            id = R.id.profilePrimary;
            CustomFontTextView profilePrimary = (CustomFontTextView) rootView.findViewById(R.id.profilePrimary);
            if (profilePrimary != null) {
                id = R.id.profilePrimaryContainer;
                FrameLayout profilePrimaryContainer = (FrameLayout) rootView.findViewById(R.id.profilePrimaryContainer);
                if (profilePrimaryContainer != null) {
                    id = R.id.profileSecondary;
                    CustomFontTextView profileSecondary = (CustomFontTextView) rootView.findViewById(R.id.profileSecondary);
                    if (profileSecondary != null) {
                        id = R.id.profileSecondaryContainer;
                        FrameLayout profileSecondaryContainer = (FrameLayout) rootView.findViewById(R.id.profileSecondaryContainer);
                        if (profileSecondaryContainer != null) {
                            id = R.id.search;
                            ImageView search = (ImageView) rootView.findViewById(R.id.search);
                            if (search != null) {
                                id = R.id.settings;
                                ImageView settings = (ImageView) rootView.findViewById(R.id.settings);
                                if (settings != null) {
                                    // rootView is stored uncast, so any View type is accepted as
                                    // the container.
                                    return new ListDrawerHeaderBinding(rootView, profileContainer, profilePrimary, profilePrimaryContainer, profileSecondary, profileSecondaryContainer, search, settings);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

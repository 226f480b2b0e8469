/*
 * Binds the action bar include layout, whose root and single required child are both typed
 * CustomToolbar: inflate creates the tree, and bind finds the toolbar by ID, throwing if it is
 * absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.widget.CustomToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActionBarIncludeBinding implements ViewBinding {
    public final CustomToolbar toolbar;
    private final CustomToolbar rootView;

    private ActionBarIncludeBinding( CustomToolbar rootView,  CustomToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public CustomToolbar getRoot() {
        return rootView;
    }

    public static ActionBarIncludeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionBarIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, then adds the view by hand, so bind
        // always gets the toolbar root itself. Parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.action_bar_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionBarIncludeBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "toolbar";
            // findViewById checks the view itself before its children, so if the root carries
            // R.id.toolbar, toolbar and rootView are the same object.
            CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a CustomToolbar fails this cast with ClassCastException.
            return new ActionBarIncludeBinding((CustomToolbar) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

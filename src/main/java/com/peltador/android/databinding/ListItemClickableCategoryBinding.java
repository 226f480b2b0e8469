/*
 * Binds the list_item_clickable_category layout, a ConstraintLayout holding an edit label and a
 * title, to typed fields. inflate creates the tree and hands its root to bind. bind requires both
 * text views and exposes the root itself as sectionsContainer as well as through getRoot.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemClickableCategoryBinding implements ViewBinding {
    public final TextView edit;
    public final ConstraintLayout sectionsContainer;
    public final TextView title;
    private final ConstraintLayout rootView;

    private ListItemClickableCategoryBinding(ConstraintLayout rootView, TextView edit, ConstraintLayout sectionsContainer, TextView title) {
        this.rootView = rootView;
        this.edit = edit;
        this.sectionsContainer = sectionsContainer;
        this.title = title;
    }

    public static ListItemClickableCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemClickableCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.list_item_clickable_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemClickableCategoryBinding bind(View rootView) {
        // id starts at the first lookup and moves to R.id.title once edit is found, so the
        // exception names whichever view is missing.
        int id = R.id.edit;
        TextView edit = (TextView) rootView.findViewById(R.id.edit);
        if (edit != null) {
            // sectionsContainer is the root, not a looked-up child; the cast throws
            // ClassCastException for a root of any other type.
            ConstraintLayout sectionsContainer = (ConstraintLayout) rootView;
            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title != null) {
                return new ListItemClickableCategoryBinding((ConstraintLayout) rootView, edit, sectionsContainer, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

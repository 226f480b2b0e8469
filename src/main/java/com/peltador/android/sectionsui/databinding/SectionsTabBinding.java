/*
 * Inflates sections_tab, whose root is itself the FragmentContainerView, and hands that container
 * back through a typed field.
 */
package com.peltador.android.sectionsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

/** Binds sections_tab: the container (fragment_container) that holds the sections tab's fragment. */
public final class SectionsTabBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView sectionFragmentContainerView;

    private SectionsTabBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        // The layout's root is the container, so both fields hold the same view.
        this.sectionFragmentContainerView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static SectionsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the inflated root as the return value;
        // when attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.sections_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionsTabBinding((FragmentContainerView) root);
    }
}

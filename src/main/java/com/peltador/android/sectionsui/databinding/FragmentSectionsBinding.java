/*
 * Inflates fragment_sections and keeps its root LinearLayout, with four child views looked up by
 * id once at construction. Because the constructor is private, inflate is the only way to get a
 * binding.
 */
package com.peltador.android.sectionsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

/** Binds fragment_sections: the tab's top bar, its progress, its error text and the sections list. */
public final class FragmentSectionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ComposeView topAppBar;
    public final ProgressBar progress;
    public final TextView fetchError;
    public final RecyclerView sectionsRecycler;

    private FragmentSectionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // requireViewById throws when the id is not in the layout, so a layout missing one of
        // these views fails here instead of leaving a null field.
        this.topAppBar = rootView.requireViewById(R.id.top_app_bar);
        this.progress = rootView.requireViewById(R.id.progress);
        this.fetchError = rootView.requireViewById(R.id.fetch_error);
        this.sectionsRecycler = rootView.requireViewById(R.id.sections_recycler);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the root comes back as is, and it is added to the
        // parent only when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSectionsBinding((LinearLayout) root);
    }
}

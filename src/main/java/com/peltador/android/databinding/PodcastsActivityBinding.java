/*
 * Binds the podcasts screen layout, which has a CoordinatorLayout root, and exposes the
 * CoordinatorLayout with id content_frame found under it as its only child field.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PodcastsActivityBinding implements ViewBinding {
    public final CoordinatorLayout contentFrame;
    private final CoordinatorLayout rootView;

    private PodcastsActivityBinding(CoordinatorLayout rootView, CoordinatorLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    /**
     * Throws a NullPointerException naming contentFrame when the id is absent, and a
     * ClassCastException when the found view or the root is not a CoordinatorLayout. findViewById
     * also matches the root itself, so contentFrame equals the root when the root carries that id.
     */
    public static PodcastsActivityBinding bind(View view) {
        String missingId;
        CoordinatorLayout contentFrame = (CoordinatorLayout) view.findViewById(R.id.content_frame);
        if (contentFrame != null) {
            return new PodcastsActivityBinding((CoordinatorLayout) view, contentFrame);
        }
        missingId = "contentFrame";
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Attaches to the parent only when z is true, which then requires a non-null parent.
     */
    public static PodcastsActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.podcasts_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static PodcastsActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}

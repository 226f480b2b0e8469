/*
 * Declares the typed view fields for the fragment_main_top_stories layout and the static factories
 * that build its binding. Compared with the other main fragment bindings, it adds a nameplate
 * ImageView. The inflate overloads hand R.layout.fragment_main_top_stories to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view through the base
 * bind. FragmentMainTopStoriesBindingImpl subclasses it and supplies all six views. The overloads
 * without a component default to DataBindingUtil.getDefaultComponent().
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;

public abstract class FragmentMainTopStoriesBinding extends ViewDataBinding {

    /**
     * Layout root, filled from slot 0 by the Impl.
     */
    @NonNull
    public final CoordinatorLayout contentFrame;
    @NonNull
    public final AppBarLayout headerContainer;
    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;
    @NonNull
    public final FrameLayout mainContent;
    /**
     * Image view found by the nameplate id; the Impl passes slot 4.
     */
    @NonNull
    public final ImageView nameplate;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The Impl passes 0 for _localFieldCount because nothing is observed. The six views are stored
     * once in final fields.
     */
    protected FragmentMainTopStoriesBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CoordinatorLayout contentFrame, final AppBarLayout headerContainer, final CollapsingToolbarLayout mainCollapsing, final FrameLayout mainContent, final ImageView nameplate, final Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.headerContainer = headerContainer;
        this.mainCollapsing = mainCollapsing;
        this.mainContent = mainContent;
        this.nameplate = nameplate;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMainTopStoriesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil.getDefaultComponent() as the component. The new view joins root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTopStoriesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTopStoriesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast depends on inflateInternal returning the binding for
        // R.layout.fragment_main_top_stories.
        return (FragmentMainTopStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_top_stories, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMainTopStoriesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // A null root with false leaves the inflated root view without a parent.
        return (FragmentMainTopStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_top_stories, null, false, component);
    }

    @NonNull
    public static FragmentMainTopStoriesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTopStoriesBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (FragmentMainTopStoriesBinding)bind(component, view, R.layout.fragment_main_top_stories);
    }
}

/*
 * Base fragment that brings Hilt dependency injection to CommentsFragment. On the first attach it
 * wraps the host context in a component context and injects the fragment through the generated
 * component; getContext returns that wrapper, so it is null before attach. The component manager
 * is built lazily under double-checked locking, and the layout inflater and default ViewModel
 * factory are routed through Hilt as well.
 */
package com.peltador.android.comments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CommentsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject to at most one run per instance.
     */
    private boolean injected = false;

    Hilt_CommentsFragment() {
        super();
    }

    Hilt_CommentsFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Wrapping and injecting happen only when no wrapper exists yet; later attaches reuse
            // the existing one.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            this.inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<?> componentManagerInterface() {
        return (GeneratedComponentManager<?>) this.componentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager((Fragment)this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper rather than the host context, so callers get null until
        // onAttach has run.
        return (Context)this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so a re-entrant call cannot inject a second time.
            this.injected = true;
            ((CommentsFragment_GeneratedInjector)this.generatedComponent()).injectCommentsFragment((CommentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Fails fast if the saved wrapper belongs to a different activity, since a reattached
        // retained fragment would keep dependencies bound to the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
    }

    @Override
    public void onAttach(final Context componentContext) {
        super.onAttach(componentContext);
        this.initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Wraps the inflater's context too, so views inflated by this fragment can reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), (Fragment)this));
    }
}

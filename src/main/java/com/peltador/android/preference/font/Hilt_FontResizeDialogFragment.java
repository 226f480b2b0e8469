/*
 * Gives FontResizeDialogFragment its dependencies when it attaches. On either onAttach overload it
 * wraps the host context once through FragmentComponentManager and then injects fields through the
 * component, cast to FontResizeDialogComponent. The component manager is created lazily on first
 * request. getContext returns the wrapper, so it gives null until the fragment has attached.
 * Layout inflaters and default view model factories also go through Hilt helpers.
 */
package com.peltador.android.preference.font;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FontResizeDialogFragment extends AbstractFontResizeDialog implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerField;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private ContextWrapper contextWrapper;
    private final Object componentLock;
    private boolean injected;

    private void initializeComponentContext() {
        // The null check makes repeated attaches reuse the first wrapper and skip a second inject
        // call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        Object localField;
        if ((localField = componentManagerField) == null) {
            synchronized (componentLock) {
                if ((localField = componentManagerField) == null) {
                    localField = componentManagerField = createComponentManager();
                }
            }
        }
        return (FragmentComponentManager) localField;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_FontResizeDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A second attach with a different activity fails here, since the wrapper and the injected
        // fields were set up for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the superclass context, so callers see the context the
        // component was built from.
        return (Context) contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FontResizeDialogComponent) generatedComponent()).inject((FontResizeDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

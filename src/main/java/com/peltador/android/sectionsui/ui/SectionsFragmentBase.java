/*
 * Base for SectionsFragment that ties dependency injection to the fragment lifecycle. On first
 * attach it wraps the host context once and then injects the fragment's members through the
 * generated component. getContext and the layout inflater both hand out that wrapped context, so
 * lookups and inflated views resolve through the fragment's component. The component manager is
 * created lazily with double-checked locking. View models get a factory that layers the injection
 * defaults over the fragment's own.
 */
package com.peltador.android.sectionsui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class SectionsFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until first attach and never cleared afterwards, so a later attach reuses the first
     * wrapper.
     */
    private ContextWrapper baseContext;
    /**
     * volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    /**
     * Ensures injection runs at most once even though both onAttach overloads reach it.
     */
    private boolean injected = false;

    SectionsFragmentBase() {
    }

    private void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the wrapped context, or null before the first attach.
     */
    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The unchecked cast assumes the instance is a SectionsFragment. The package-private
     * constructor limits subclasses to this package.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SectionsFragmentComponent) generatedComponent())
                    .injectSectionsFragment((SectionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Fails when a wrapper already exists for a different activity, as when a retained
        // fragment is attached to a new host. A repeat attach to the same activity passes, and
        // initialization then does nothing.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When both overloads run, the second initialization finds baseContext set and does
        // nothing.
        initializeComponentContext();
    }

    /**
     * Wraps the default inflater's context so views inflated for this fragment see the component
     * context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

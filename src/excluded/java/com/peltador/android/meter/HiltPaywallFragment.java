/*
 * Fragment base that lets Hilt fill the fields of its PaywallFragment subclass. The first onAttach
 * wraps the host context and calls inject, which takes the lazily built component from
 * componentManager, casts it to PaywallComponent and injects this instance. getContext returns
 * that wrapped context, null before attach. Inflaters and the default ViewModel factory are routed
 * through Hilt's wrappers.
 */
package com.peltador.android.meter;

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

public abstract class HiltPaywallFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so componentManager's lock-free first read sees a completely built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    HiltPaywallFragment() {}

    private void initializeComponentContext() {
        // Only the first attach wraps and injects; componentContext is never reset here, so later
        // attaches reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock stops racing threads from building two managers.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the ComponentManager instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until onAttach has run, since only initializeComponentContext sets the field.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Flag makes injection happen at most once per instance even if inject is called again.
        if (injected) {
            return;
        }
        injected = true;
        ((PaywallComponent) generatedComponent()).inject((PaywallFragment) UnsafeCasts.unsafeCast(this));
    }

    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes on first attach, when the wrapper is null; on a reattach it fails unless the
        // wrapped context leads back to the same activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No activity check on this path; it only wraps and injects.
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}

package com.peltador.android.compliance.purr.client;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base bottom sheet that sets up component injection for {@link PurrDataSaleOptedOutBottomSheet}.
 */
public abstract class InjectableBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Stays null until the first attach, so getContext() returns null before onAttach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set before injecting, so a repeated call never injects a second time.
     */
    private boolean injected = false;

    /** Holds a reference to the component manager for the fragment. */
    private volatile FragmentComponentManager componentManager;

    /** Provides a lock for the component manager. */
    private final Object lock = new Object();

    /**
     * Instantiates the component {@link ContextWrapper} of the fragment.
     *
     * <p>Does nothing if it has already been instantiated.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Inject the fragment on first use.
            inject();
        }
    }

    /**
     * Returns the component manager for the fragment. Creates one if it has not already
     * been created.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the finished manager visible to other
        // threads, and the second check under the lock makes sure only one is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /** Creates the component manager. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the component wrapper rather than the host context, so injected lookups resolve
        // through this fragment's component.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the dependencies of {@link PurrDataSaleOptedOutBottomSheet} once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            PurrBottomSheetComponent component = (PurrBottomSheetComponent) generatedComponent();
            // The component must be a PurrBottomSheetComponent and the unwrapped instance a
            // PurrDataSaleOptedOutBottomSheet; anything else throws ClassCastException.
            component.inject((PurrDataSaleOptedOutBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check passes only on a first attach or on a re-attach to the same activity. A
        // retained fragment moved to a new activity would otherwise keep a wrapper around the old
        // one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Both onAttach overloads may run for one attach; the null check makes the second call do
        // nothing.
        initializeComponentContext();
    }

    /**
     * If overriding, you must call up to {@link InjectableBottomSheet#onAttach(Context)}.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that carries the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

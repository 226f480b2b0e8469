package com.peltador.android.lire;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0;

import unnamed.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Injects a CreateAccountFragment2 on first attach and serves the wrapped context through
 * getContext and the layout inflater.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    // Holds the LayoutInflater ContextWrapper or null if not constructed yet
    private ContextWrapper baseContext;
    // Lazy component holder, new component created through #createComponentManager()
    private volatile dagger.hilt.android.internal.managers.g componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Initializes the {@link Context} wrapper used by {@link #getContext} and
     * {@link #onGetLayoutInflater}, and injects this fragment the first time.
     */
    private void initializeComponentContext() {
        // The null check makes wrapping and injection run once, although both onAttach overloads
        // call this.
        if (baseContext == null) {
            baseContext = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns the component manager of this Fragment, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.g componentManager() {
        // Double-checked lock; the field is volatile so another thread never sees a half-built
        // manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the component manager for this Fragment. @see #componentManager().
     */
    protected dagger.hilt.android.internal.managers.g createComponentManager() {
        return new dagger.hilt.android.internal.managers.g(this);
    }

    /**
     * Returns the wrapped {@link Context}, or null before the fragment is attached.
     */
    @Override
    public Context getContext() {
        // Returns the wrapper, not super.getContext(), so this stays null until attach.
        return baseContext;
    }
    @Override
    final public Object generatedComponent() {
        return (componentManager()).generatedComponent();

    }
    @Override
    public n0.b getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not retried.
            injected = true;
            FragmentInjector generatedInjector =
                    (FragmentInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a CreateAccountFragment2.
            generatedInjector.inject((CreateAccountFragment2) Casts.unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A repeat attach passes only when g.d of the stored wrapper is this same activity;
        // otherwise the check rejects it with the message below.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.g.c(inflater, this));
    }
}

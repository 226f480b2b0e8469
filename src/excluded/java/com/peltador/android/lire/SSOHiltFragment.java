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
 * Same flow as HiltBaseFragment, but injection goes through SSOFragmentListener.onSSOFragment for
 * an SSOFragment.
 */
public abstract class SSOHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    // Holds the LayoutInflater ContextWrapper or null if not constructed yet
    private ContextWrapper contextWrapper;
    // Lazy component holder, new component created through #createComponentManager()
    private volatile dagger.hilt.android.internal.managers.g componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Initializes the {@link Context} wrapper used by {@link #getContext} and
     * {@link #onGetLayoutInflater}, and injects this fragment the first time.
     */
    private void initializeComponentContext() {
        // Runs once, although both onAttach overloads call this.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.g.b(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns the component manager of this Fragment, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.g componentManager() {
        // The volatile field plus the lock ensure one manager is created and published fully
        // built.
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
        // Null before attach, because the field is set only in initializeComponentContext.
        return contextWrapper;
    }
    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();

    }
    @Override
    public n0.b getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    protected void inject() {
        if (!injected) {
            // Set before the call, so an injection that throws is never retried.
            injected = true;
            // The generated component must implement SSOFragmentListener and this instance must be
            // an SSOFragment, or a ClassCastException follows.
            SSOFragmentListener generatedInjector =
                    (SSOFragmentListener) generatedComponent();



            ((SSOFragmentListener) generatedInjector)
                    .onSSOFragment((SSOFragment) Casts.unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching is allowed only when g.d of the stored wrapper is this same activity.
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

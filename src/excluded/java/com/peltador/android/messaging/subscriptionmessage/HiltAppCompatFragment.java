/*
 * Dialog-fragment base that lets Hilt fill the fields of its SubscriptionMessagingFragment
 * subclass. On the first onAttach it wraps the host context with FragmentComponentManager and then
 * calls inject. inject takes the component that componentManager builds lazily, casts it to
 * SubscriptionMessagingComponent and injects this instance. getContext hands out only that wrapped
 * context, so it is null until attach. Layout inflaters and the default ViewModel factory also go
 * through Hilt's wrappers.
 */
package com.peltador.android.messaging.subscriptionmessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAppCompatFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private ContextWrapper componentContext;

    private final Object componentLock = new Object();

    private void initializeComponentContext() {
        // The null check makes the body run once per instance, so a second attach neither rewraps
        // the context nor injects again.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that both passed the first check
                // still build only one manager.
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
        // Returns the wrapped context rather than the host's, and null before the first onAttach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Keeps fields from being set twice, since inject is protected and can be reached again by
        // a subclass or a repeated attach path.
        if (injected) {
            return;
        }
        injected = true;
        ((SubscriptionMessagingComponent) generatedComponent()).inject((SubscriptionMessagingFragment) UnsafeCasts.unsafeCast(this));
    }

    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails with the quoted message when a fragment that already wrapped one activity's
        // context is attached to a different activity; a null wrapper means first attach and
        // passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check and only wraps and injects.
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}

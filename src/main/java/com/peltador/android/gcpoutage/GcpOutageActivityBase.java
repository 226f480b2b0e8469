/*
 * Injects the GCP outage activity using Hilt's ActivityComponentManager. The constructor registers
 * a listener, so inject() runs once the activity's context becomes available rather than during
 * construction. inject() casts the component from generatedComponent() to
 * GcpOutageActivityInjector and hands it this activity. The component manager is created lazily
 * and shared across threads, and getDefaultViewModelProviderFactory lets view models come from the
 * same component.
 */
package com.peltador.android.gcpoutage;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GcpOutageActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked check in componentManager never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManagerHolder;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a second context callback does nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here makes sure
     * the listener exists before any context is delivered.
     */
    GcpOutageActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject once a context is available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Runs on the activity's context callback, by which point the component
                        // can be built from this activity.
                        inject();
                    }
                });
    }

    /**
     * Returns the component manager, creating it lazily with double-checked locking.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    /**
     * Creates and returns the component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps AppCompatActivity's default factory so view models can be supplied from the
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity, at most once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GcpOutageActivityInjector) generatedComponent())
                    .injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}

package com.peltador.android.lire;

import android.content.Context;

import androidx.lifecycle.n0;

import unnamed.Casts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base activity that injects {@link LoginActivity} once a context is available.
 */
public abstract class HiltAppCompatActivity extends androidx.appcompat.app.d
        implements GeneratedComponentManagerHolder {
    // Lazy initializes the component manager, @see #componentManager().
    private volatile dagger.hilt.android.internal.managers.a activityComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    HiltAppCompatActivity() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        // Injection waits for the context-available callback; the injected flag stops a repeated
        // callback from injecting twice.
        addOnContextAvailableListener(
        new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
        }
    });
    }

    /**
     * Returns the component manager of this Activity, creating it on first use.
     */
    public final dagger.hilt.android.internal.managers.a componentManager() {
        // Double-checked lock on a volatile field, so the manager is created once even with
        // concurrent callers.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;

    }

    /**
     * Creates the component manager for this Activity. @see #componentManager().
     */
    protected dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);

    }
    /**
     * Returns the generated component used to inject dependencies into this Activity.
     */
    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();

    }
    @Override
    public n0.b getDefaultViewModelProviderFactory() {
       return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
       }
    protected void inject() {
        if (!injected) {
            injected = true;
            LoginActivityInjector generatedInjector = (LoginActivityInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a LoginActivity.
            generatedInjector.inject((LoginActivity) Casts.unsafeCast(this));
        }
    }
}

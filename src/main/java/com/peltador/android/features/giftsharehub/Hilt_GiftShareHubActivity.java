/*
 * The constructor registers a context-available listener that calls inject(), which casts the
 * lazily built component to the injector and fills the activity's fields as the activity is
 * created. That one component manager also serves generatedComponent() and the saved-state holder
 * calls around onCreate and onDestroy.
 */
package com.peltador.android.features.giftsharehub;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.peltador.android.BaseAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;
import unnamed.GiftShareHubActivityInjector;

/**
 * Hilt's base of {@link GiftShareHubActivity}: builds the activity component on first use and
 * injects the activity through it once a context is available.
 */
public abstract class Hilt_GiftShareHubActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Volatile plus the lock gives double-checked creation, so threads racing on first use build
     * one manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards inject(), so a repeated context-available callback does not inject the fields twice.
     */
    private boolean injected = false;

    Hilt_GiftShareHubActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the listener has injected the activity.
        componentManager().initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run.
        componentManager().clearSavedStateHandleHolder();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((GiftShareHubActivityInjector) generatedComponent()).injectGiftShareHubActivity((GiftShareHubActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory keeps the activity's own default factory as the fallback for view models
        // Hilt does not bind.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

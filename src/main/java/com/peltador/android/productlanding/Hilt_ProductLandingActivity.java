/*
 * Injects the dependencies of ProductLandingActivity once its context is available. The
 * constructor registers a listener that calls inject. inject casts the lazily created component to
 * ProductLandingActivityComponent and fills the activity's fields, and a flag makes this happen
 * only once per instance. Default view model factories go through the same Hilt helpers.
 */
package com.peltador.android.productlanding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductLandingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManagerField;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private final Object componentLock;
    private boolean injected;

    public final ActivityComponentManager componentManager() {
        Object localField;
        if ((localField = componentManagerField) == null) {
            // Locking only while the field is still null keeps later calls lock-free. The second
            // check stops two threads that both saw null from each creating a manager.
            synchronized (componentLock) {
                if ((localField = componentManagerField) == null) {
                    localField = componentManagerField = createComponentManager();
                }
            }
        }
        return (ActivityComponentManager) localField;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_ProductLandingActivity() {
        componentLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_ProductLandingActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // The flag is checked and set before injecting, so a second context callback does nothing.
        if (!injected) {
            injected = true;
            ((ProductLandingActivityComponent) generatedComponent()).inject((ProductLandingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base activity that wires Hilt injection for AccountBenefitsActivity. The constructor registers a
 * listener that calls inject() once a context is available. The component manager is created
 * lazily behind a double-checked lock, and the default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package com.peltador.android.accountbenefits;

import android.content.Context;

import com.peltador.android.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseAccountBenefitsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock;
    private boolean injected;

    BaseAccountBenefitsActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering here, in the constructor, puts the listener in place before the activity's
        // context becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseAccountBenefitsActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field lets the fast path skip the lock, and the second check inside the
        // lock stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes repeat calls no-ops, so injection runs at most once; the cast requires
        // this instance to be an AccountBenefitsActivity.
        if (!this.injected) {
            this.injected = true;
            ((AccountBenefitsComponent) generatedComponent()).inject((AccountBenefitsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

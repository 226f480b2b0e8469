/*
 * Hilt base class for FeedbackActivity that owns the activity's component manager and performs
 * member injection once. The constructor registers a context-available listener, so inject runs
 * when the activity's context is ready during onCreate. inject then casts the component to
 * FeedbackActivityComponent to fill FeedbackActivity's fields.
 */
package com.peltador.android.feedback;

import android.content.Context;

import com.peltador.android.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FeedbackActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * volatile, so the double-checked lazy creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManagerField;
    /**
     * Guards against injecting twice if inject is called again.
     */
    private boolean injected;

    FeedbackActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                FeedbackActivityBase.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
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
        // Wraps the superclass factory so view models known to Hilt are built through the activity
        // component, with the superclass factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FeedbackActivityComponent) generatedComponent()).injectFeedbackActivity((FeedbackActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Base activity that wires Hilt dependency injection into its subclasses. The constructor
 * registers a context-available listener that calls inject. inject gets the lazily created
 * component through componentManager and injects this activity through it. The injected flag
 * limits that injection to one run, and getDefaultViewModelProviderFactory sends view model
 * creation through Hilt's activity factory.
 */
package com.peltador.android;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import unnamed.ArticleActivityComponent;

public abstract class HiltAppCompatActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile is needed for the double-checked locking in componentManager: a thread that sees a
     * non-null value also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that any call after the first does nothing.
     */
    private boolean injected = false;

    /**
     * Registers injection in the constructor so it runs when the context becomes available, before
     * subclass code can use injected fields.
     */
    HiltAppCompatActivity() {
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

    /**
     * Checks once without the lock for speed, then again under componentManagerLock, so two
     * threads racing here create only one manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();

                }
            }
        }
        return componentManager;
    }


    /**
     * Creates the componentManager. This can be overridden for custom component managers.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Passes the superclass factory to Hilt's activity factory helper, so view model creation goes
     * through Hilt with the default factory as its base.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast fails at runtime if the generated component is not the activity component.
            ArticleActivityComponent.ActivityComponentBase component = (ArticleActivityComponent.ActivityComponentBase) generatedComponent();
            // unsafeCast is an unchecked cast, so the type is not verified on this line; the
            // component's inject method for WebActivity then fills that type's fields.
            WebActivity base = UnsafeCasts.unsafeCast(this);
            component.inject(base);
        }
    }

}

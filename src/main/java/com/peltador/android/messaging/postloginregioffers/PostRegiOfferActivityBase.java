/*
 * Hilt base class for PostRegiOfferActivity. A listener registered in the constructor calls inject
 * once a context exists. inject casts the activity and hands it to the lazily built component,
 * which fills its fields. The injected flag lets the injection body run only once, and
 * componentManager creates its manager only while the field is null.
 */
package com.peltador.android.messaging.postloginregioffers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PostRegiOfferActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Registering the listener here means no subclass has to call inject itself.
     */
    PostRegiOfferActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                PostRegiOfferActivityBase.this.inject();
            }
        });
    }

    /**
     * Uses double-checked locking. The volatile field lets the unlocked check see a finished
     * manager, and the check under the lock stops a second one from being built.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // unnamed.GeneratedComponentOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through Hilt's DefaultViewModelFactories and returns the
        // result.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set first, so any repeated call does nothing. The cast requires the runtime
     * class to be PostRegiOfferActivity; anything else throws ClassCastException.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PostRegiOfferActivityComponent) generatedComponent()).injectPostRegiOfferActivity((PostRegiOfferActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

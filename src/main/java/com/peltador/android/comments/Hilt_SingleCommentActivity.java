/*
 * Hilt base activity for SingleCommentActivity. A callback added in the constructor injects the
 * activity once it has a context, using a component manager that is created lazily and at most
 * once. When the application is a generated component manager, onCreate takes a saved-state holder
 * from that manager. It sets the default view-model creation extras on the holder if the holder is
 * invalid, and onDestroy clears the holder again. View-model requests go through Hilt's activity
 * factory, layered over the superclass factory.
 */
package com.peltador.android.comments;

import android.content.Context;
import android.os.Bundle;

import com.peltador.android.BaseAppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SingleCommentActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking below shows the finished instance to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Used only to serialize first-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Non-null only after initSavedStateHandleHolder found a generated-component application.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By now ComponentActivity.onCreate has dispatched context-available callbacks, so
        // injection is already done.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // This stays null unless the application implements ke7, so onDestroy must tolerate null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // If this check fails, nothing is stored, and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the extras; a valid one is left as it is.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Fast path: after the first creation, readers see the volatile field and skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock keeps concurrent first callers from creating two
                // q9 instances.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * This is the hook a subclass may override to supply another manager. It is called under the
     * lock, at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use here if nothing else asked for it earlier.
        return getComponentManager().generatedComponent();
    }

    /**
     * Package-private constructor: only this package can subclass it.
     */
    Hilt_SingleCommentActivity() {
        _initHiltInternal();
    }


    private void _initHiltInternal() {
        // Injection is deferred to the context-available callback rather than the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Dispatches through inject(), which a subclass can override.
                Hilt_SingleCommentActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // The flag makes later calls no-ops. It is not guarded by a lock.
        if (!this.injected) {
            // The flag is set first. The next line casts the component to SingleCommentActivity's
            // generated injector and fills the subclass's fields.
            this.injected = true;
            ((SingleCommentActivity_GeneratedInjector) generatedComponent()).injectSingleCommentActivity((SingleCommentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns the same instance as getComponentManager, exposed through the generic interface.
     */
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory handles view models from the activity component and passes any other
        // request to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base activity that builds its dependency component lazily and injects the activity's fields once
 * a context is available. Both constructors register a listener that calls inject, and the
 * injected flag limits the component's injector to a single run. The component manager is created
 * on first use under double-checked locking. It is prepared for saved state in onCreate and
 * destroyed in onDestroy. The default view-model factory is wrapped so view models are built from
 * the same component.
 */
package com.peltador.android.comments.conversations;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that injects the fields of {@link ConversationsFeedActivity}
 * through {@link ConversationsFeedActivity_GeneratedInjector}.
 */
public abstract class Hilt_ConversationsFeedActivity extends ComponentActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManagerInternal sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ConversationsFeedActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Injection waits for the context-available callback, which ComponentActivity fires inside
        // its onCreate, so fields are set once a subclass's super.onCreate returns.
        _initHiltInternal();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    public Hilt_ConversationsFeedActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandleHolders() {
        componentManagerInternal().initSavedStateHandleHolder();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // First check skips the lock once a manager exists; the second check inside the lock stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so any later call, such as one from a second callback, does
            // nothing.
            injected = true;
            ((ConversationsFeedActivity_GeneratedInjector) generatedComponent())
                    .injectConversationsFeedActivity(UnsafeCasts.<ConversationsFeedActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is where the context callback has already triggered
        // injection.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManagerInternal creates a manager here if none exists yet, then it is torn
        // down.
        componentManagerInternal().destroy();
    }
}

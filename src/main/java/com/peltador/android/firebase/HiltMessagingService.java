/*
 * Hilt base class for NYTFirebaseMessagingService. It creates the service component manager lazily
 * and injects the service's fields in onCreate, before FirebaseMessagingService.onCreate runs, so
 * the collaborators are set before any token or message callback.
 */
package com.peltador.android.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * volatile makes the double-checked creation in componentManager publish a complete manager.
     */
    private volatile ServiceComponentManager componentManagerField;
    private boolean injected;

    public final ServiceComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    /**
     * injected stops a second injection if inject is called again; the cast to
     * NYTFirebaseMessagingService fails with ClassCastException for any other subclass.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NYTFirebaseMessagingServiceComponent) generatedComponent()).injectService((NYTFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Hilt base for FcmIntentService: it lazily builds one ServiceComponentManager and, in onCreate,
 * injects the service's fields once through FcmIntentServiceComponent before IntentService's own
 * setup runs.
 */
package com.peltador.android.push;

import android.app.IntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class HiltFcmIntentService extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltFcmIntentService(String name) {
    super(name);
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
        	componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so any later call skips injection.
      injected = true;
      ((FcmIntentServiceComponent) generatedComponent())
          .inject((FcmIntentService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so fields are set before IntentService starts its
    // worker thread.
    injectIfNeeded();
    super.onCreate();
  }
}

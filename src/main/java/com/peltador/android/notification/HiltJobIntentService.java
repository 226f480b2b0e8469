package com.peltador.android.notification;

import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltJobIntentService extends JobIntentService implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ServiceComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltJobIntentService() {}

  /**
   * Returns the component manager created by this service; subclasses can override
   * createComponentManager() to provide a custom instance.
   */
  public final ServiceComponentManager componentManager() {
    // componentManagerInstance is volatile so a thread skipping the lock still sees a fully built
    // manager. createComponentManager runs once unless it returns null.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /** Returns the generated base component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  /** Injects the service if it hasn't already been injected. */
  protected void inject() {
    if (!injected) {
      // This is set before the cast and inject call, so a failure there is not retried.
      injected = true;
      ((NotificationJobServiceInjector) generatedComponent())
          .inject(
              ((NotificationParsingJobService) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so fields are set before the superclass code runs.
    inject();
    super.onCreate();
  }
}

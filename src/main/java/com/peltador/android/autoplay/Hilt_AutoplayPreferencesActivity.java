/*
 * Lazily creates one component manager per activity. It injects the activity at most once through
 * that component when the activity's context becomes available. The manager sets up saved-state
 * handling after onCreate and is torn down after onDestroy. The view model factory it returns
 * wraps the default one with the activity's component factory.
 */
package com.peltador.android.autoplay;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;

/**
 * Hilt's base of {@link AutoplayPreferencesActivity}, in its generated form: injects the activity once its context
 * is available and gives it Hilt's view model factory (the autoplay view model is built by the view model component).
 */
public abstract class Hilt_AutoplayPreferencesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Written once under the lock and read without it; volatile lets other threads see the finished
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback from injecting the fields again.
   */
  private boolean injected = false;

  Hilt_AutoplayPreferencesActivity() {
    super();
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass's onCreate, so the saved-state holder is set up once the
    // activity's own creation has run.
    componentManager().initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().destroy();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock after the first call, and the
    // locked check keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AutoplayPreferencesActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<AutoplayPreferencesActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

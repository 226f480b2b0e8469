/*
 * Activity base that connects LargeWidgetConfigureActivity to Hilt. It lazily creates one
 * ActivityComponentManager per activity and injects the activity's members once, when the context
 * becomes available. After onCreate it sets up saved-state handles, and in onDestroy it releases
 * the manager. View models from the default factory go through Hilt's activity factory, which
 * wraps the platform factory.
 */
package com.peltador.android.widget.config;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LargeWidgetConfigureActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked null test in componentManager sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LargeWidgetConfigureActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_LargeWidgetConfigureActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors register this, so injection is queued before onCreate; ComponentActivity
   * calls the listener once a context is available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initializeSavedStateHandles();
  }

  @Override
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

  public ActivityComponentManager createComponentManager() {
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

  public void inject() {
    // The flag makes repeated calls do nothing, so the fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((LargeWidgetConfigureActivity_GeneratedInjector) generatedComponent()).injectLargeWidgetConfigureActivity((LargeWidgetConfigureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which is where ComponentActivity has already dispatched the
    // context listener and therefore inject.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Released only after super.onDestroy, so the manager is still there for teardown in the
    // superclass.
    componentManager().release();
  }
}

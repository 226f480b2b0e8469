package com.peltador.android.now.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNowActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseNowActivity() {
    super();
    // Registered in the constructor so inject() runs as soon as a Context exists, before the
    // activity's own onCreate body reads injected fields.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking; the field is volatile so other threads see a fully built manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Overridable; componentManager() calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in and wrapped, not discarded.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Repeat calls do nothing. The flag is set before injecting, so a failed inject is not
    // retried.
    // The older now.NowActivity has no injected fields: only the Now screen's own activity is injected.
    if (!injected && this instanceof NowActivity) {
      injected = true;
      ((NowActivityInjector) generatedComponent()).inject((NowActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

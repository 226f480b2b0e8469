/*
 * Hilt base activity that lazily builds one ActivityComponentManager and injects
 * BooksBestSellersActivity through BooksBestSellersInjector once a context is available. The
 * constructor registers a context-available listener, that listener calls inject, and inject gets
 * the generated component from componentManager. It also routes default ViewModel factory requests
 * through Hilt's activity factory.
 */
package com.peltador.android.bestsellers;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class BaseBestSellersActivity
    extends BaseActivity
    implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  /**
   * Volatile, so the unlocked first read in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  BaseBestSellersActivity() {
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

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // After the first call sets this flag, later calls to inject do nothing, so injection happens
    // at most once.
    if (!injected) {
      injected = true;
      ((BooksBestSellersInjector) generatedComponent())
              .injectBooksBestSellersActivity((BooksBestSellersActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Hilt's base for RecommendedNewsletterActivity. It lazily creates one ActivityComponentManager
 * and injects the activity once a context becomes available. It also ties the component's
 * saved-state holder to onCreate and its teardown to onDestroy.
 */
package com.peltador.android.recommendedNewsletter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of {@link RecommendedNewsletterActivity}: manages the generated component and injects the
 * activity through it ({@link RecommendedNewsletterActivity_GeneratedInjector}); its view models come
 * from Hilt's factory.
 */

public abstract class Hilt_RecommendedNewsletterActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the double-checked creation in componentManager() publish a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManagerHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_RecommendedNewsletterActivity() {
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    // Inject once a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag stops repeated context callbacks from injecting the activity a second time.
    if (!injected) {
      injected = true;
      ((RecommendedNewsletterActivity_GeneratedInjector) generatedComponent())
          .injectRecommendedNewsletterActivity(UnsafeCasts.<RecommendedNewsletterActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This step needs super.onCreate to have run first, so the call order matters.
    initSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models that are not Hilt's still fall back to
    // it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().destroy();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // check is repeated under the lock so that only one manager is ever created.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Creates the ActivityComponentManager.
   *
   * <p>Override to create custom ActivityComponentManagers.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}

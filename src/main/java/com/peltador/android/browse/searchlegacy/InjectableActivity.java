/*
 * Activity base that injects its fields once the activity's context becomes available. The
 * constructor registers a context listener that calls inject. inject takes the component from
 * componentManager, which builds one ActivityComponentManager lazily, and casts that component to
 * SearchActivityInjector. It then passes itself as a SearchActivity, so a subclass of any other
 * type fails with ClassCastException. getDefaultViewModelProviderFactory wraps the parent factory
 * through DefaultViewModelFactories.
 */
package com.peltador.android.browse.searchlegacy;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseAppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class InjectableActivity extends BaseAppCompatActivity
  implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a manager that another thread has
   * fully published.
   */
  private volatile ActivityComponentManager componentManagerInstance;
  private final Object lock = new Object();
  private boolean injected = false;

  InjectableActivity() {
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

  public final ActivityComponentManager componentManager() {
      if (componentManagerInstance == null) {
        synchronized (lock) {
          // The second check, made under the lock, keeps two racing threads from each creating a
          // manager.
          if (componentManagerInstance == null) {
            componentManagerInstance = createComponentManager();
          }
        }
      }
      return componentManagerInstance;
    }

    /**
     * Creates the component manager for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
    }


    @Override public final Object generatedComponent() {
      return componentManager()
              .generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this,
              super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
      if (!injected) {
        // Set before injecting so any later call, such as a repeated context callback, skips
        // injection.
        injected = true;
        SearchActivityInjector activityInjector = (SearchActivityInjector) generatedComponent();
        activityInjector.inject((SearchActivity) UnsafeCasts.unsafeCast(this));
      }
    }

}

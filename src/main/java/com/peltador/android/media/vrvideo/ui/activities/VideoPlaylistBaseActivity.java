/*
 * Hilt base activity that builds its component manager lazily and injects VideoPlaylistActivity
 * when a context becomes available. The constructor registers the context listener. When the
 * listener fires, inject() casts the generated component to VideoPlaylistComponent and fills the
 * activity, at most once per instance.
 */
package com.peltador.android.media.vrvideo.ui.activities;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseAppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class VideoPlaylistBaseActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  VideoPlaylistBaseActivity() {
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
    if (componentManager== null) {
      synchronized (componentLock) {
        // Checked again inside the lock so two threads that both passed the first check create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager(
  ) {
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
    // Later calls do nothing. The flag is set before injecting, so if injection throws, the flag
    // still stays true.
    if (!injected) {
      injected = true;
      ((VideoPlaylistComponent) generatedComponent()).injectActivity((VideoPlaylistActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

/*
 * Hilt base class that injects an OnboardingGamesFragment. The first onAttach wraps the host
 * context with g.b and, right after, injects through the generated component. The component
 * manager is created lazily under a lock and shared by generatedComponent and inject. getContext
 * and the layout inflater both expose the wrapped context, and getContext returns null before any
 * attach. The runtime object must be an OnboardingGamesFragment, and the component must implement
 * GamesCarouselFragmentInjector, or inject throws on its casts.
 */
package com.peltador.android.onboarding.games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.g;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GamesCarouselFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped context; null before attach and never reassigned once set.
   */
  private ContextWrapper componentContext;

  /**
   * Prevents a second injection of the same fragment.
   */
  private boolean injected;

  // Generated component holder.
  private volatile g componentManagerInstance;
  /**
   * Guards the one-time creation in componentManager, while the volatile field makes the finished
   * manager visible to every thread.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Package-private, which limits subclasses to this package.
   */
  GamesCarouselFragmentBase() {}

  /**
   * Returns the component manager used by this fragment; subclasses can override
   * createComponentManager() to provide a custom instance.
   */
  public final g componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
  }

  protected g createComponentManager() {
    return new g(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // The null check makes repeat attaches reuse the first wrapper and skip injection.
    if (componentContext == null) {
      componentContext = g.b(
          super.getContext(), /* fragment= */ this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeated attach passes only if g.d of the existing wrapper is the incoming activity
    // instance.
    Preconditions.checkState(wrappedActivity == null
        || g.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Callers get the wrapper instead of the host context, or null before attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /** Called when the fragment is attached to the activity and the context wrapper has been set. */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so re-entry during injection is a no-op.
      injected = true;
      ((GamesCarouselFragmentInjector) generatedComponent()).inject(
          (OnboardingGamesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public n0.b getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

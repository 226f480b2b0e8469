/*
 * Base fragment that injects its DailyFiveFragment subclass on first attach. On attach it wraps
 * the host context with FragmentComponentManager, injects once, and then exposes that wrapper
 * through getContext and through the layout inflater. The component manager is created lazily
 * under a lock. Both onAttach overloads funnel into the same one-time initialisation. The Activity
 * overload also fails if a second attach comes from a different activity.
 */
package com.peltador.android.dailyfive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDailyFiveFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first onAttach, so getContext returns null before attach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run or attach repeats.
   */
  private boolean injected = false;

  HiltDailyFiveFragment() {
    super();
  }

  private void initializeComponentContext() {
    // The wrapper and the injection happen only on the first attach. Later attaches reuse the
    // existing wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection runs after the wrapper exists, so injected code can rely on the wrapped context.
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means first attach and passes. Otherwise the earlier wrapper's activity must
    // be this same activity, or checkState fails with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
        activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload has no activity check. It only triggers the one-time setup.
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not super.getContext(), so callers see the component-aware context.
    return componentContext;
  }

  /**
   * Double-checked locking on the volatile field yields exactly one manager even under concurrent
   * first calls.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so a call made again during injection does nothing.
    if (!injected) {
      injected = true;
      ((DailyFiveFragmentInjector) generatedComponent()).inject((DailyFiveFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from super is wrapped with the component context, so views inflated through it
    // see that wrapper.
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the super factory, so ViewModels that need no injection still fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Gives the poison pill overlay fragment its injection setup. It lazily creates one
 * FragmentComponentManager, wraps the host context on the first attach, and then injects the
 * concrete PoisonPillOverlayViewImpl through PoisonPillOverlayInjector. getContext and the
 * injected fields are usable only after attach. Layout inflaters and the default ViewModel factory
 * are wrapped so they resolve through the same component.
 */
package com.peltador.android.poisonpill.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class PoisonPillOverlayFragmentBase extends androidx.fragment.app.c implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  PoisonPillOverlayFragmentBase() {
  }

  private void initializeComponentContext() {
    // The null check makes wrapping and injection happen once per instance, even though both
    // onAttach overloads call this method.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created when threads race.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag prevents a second injection. The cast assumes this instance is a
    // PoisonPillOverlayViewImpl and throws ClassCastException otherwise.
    if (!injected) {
      injected = true;
      ((PoisonPillOverlayInjector) generatedComponent())
          .inject((PoisonPillOverlayViewImpl) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper;
    wrapper = contextWrapper;
    // Attaching to a different activity fails this check. A first attach, when there is no wrapper
    // yet, or a re-attach to the same activity passes.
    Preconditions.checkState(
        /* expression= */ wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        /* errorMessage= */ "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater localInflater;
    localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, which is null until the fragment has been attached.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}

/*
 * Hilt base class for UpsellCarouselFragment. Attaching the fragment creates a wrapped context one
 * time and immediately injects the fragment through the generated component. The component manager
 * is created on first use under a lock, and both generatedComponent and inject go through it.
 * Until onAttach runs, getContext yields null because it returns only the wrapper. inject requires
 * the runtime class to be UpsellCarouselFragment and the component to implement
 * UpsellCarouselFragmentInjector; otherwise its casts throw.
 */
package com.peltador.android.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UpsellCarouselFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set only inside initializeComponentContext and only while null, so a fragment keeps its first
   * wrapper for life.
   */
  private ContextWrapper contextWrapper;

  /**
   * One-shot guard for field injection.
   */
  private boolean injected;

  // Generated component holder.
  private volatile dagger.hilt.android.internal.managers.g componentManagerInstance;
  /**
   * Lock for the lazy manager creation; the second null check inside stops two threads from each
   * creating a manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Package-private constructor, so subclasses must live in this package.
   */
  UpsellCarouselFragmentBase() {}

  /**
   * Returns the component manager used by this fragment; subclasses can override
   * createComponentManager() to provide a custom instance.
   */
  public final dagger.hilt.android.internal.managers.g componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
  }

  protected dagger.hilt.android.internal.managers.g createComponentManager() {
    return new dagger.hilt.android.internal.managers.g(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Skipping this block on later attaches keeps the existing wrapper and avoids a second
    // injection.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.g.b(
          super.getContext(), /* fragment= */ this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects a later attach to a different activity: with a wrapper present, g.d of it must be
    // that same activity instance.
    Preconditions.checkState(wrappedActivity == null
        || dagger.hilt.android.internal.managers.g.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Hands out the wrapper rather than the raw host context, and null before the first attach.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  /**
   * Builds the inflater from the Context that g.c returns for the parent inflater and this
   * fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.g.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /** Called when the fragment is attached to the activity and the context wrapper has been set. */
  protected void inject() {
    if (!injected) {
      // Marked before the component call so a nested inject call returns without injecting.
      injected = true;
      ((UpsellCarouselFragmentInjector) generatedComponent()).inject(
          (UpsellCarouselFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public n0.b getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

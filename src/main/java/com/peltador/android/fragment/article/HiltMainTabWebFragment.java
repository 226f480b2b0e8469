/*
 * Hilt base for MainTabWebFragment that creates its component manager, wraps its context and
 * injects its fields once. Attaching runs initializeComponentContext, which wraps
 * super.getContext() and then calls inject. inject casts the generated component to
 * MainTabWebFragmentComponent and passes this fragment to injectMainTabWebFragment. The wrapped
 * context is what getContext, the layout inflater and the ViewModel factory work with.
 */
package com.peltador.android.fragment.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMainTabWebFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, and getContext returns null while it is. It is never cleared, so
   * a later attach reuses it.
   */
  private ContextWrapper componentContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltMainTabWebFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Gets the component managing injector state for this {@link MainTabWebFragment} instance.
   *
   * <p>If the manager doesn't exist, one is created and retained.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The first null check skips the lock once the manager exists. The second, inside the lock,
    // stops two threads from each creating one.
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
   * Creates the component manager for this fragment. Subclasses can override and return a
   * different manager implementation.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    // Override point; componentManager builds the returned manager once and caches it.
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach rather than the base context, so callers must not use the context
    // before onAttach has run.
    if (componentContext == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's fragment factory, which falls back on it for view models
    // that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this fragment's members once, through the generated component. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainTabWebFragmentComponent) generatedComponent()).injectMainTabWebFragment((MainTabWebFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both attach overloads run, the null check in initializeComponentContext makes the second
    // call do nothing.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}

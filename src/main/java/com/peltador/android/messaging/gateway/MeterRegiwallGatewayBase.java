/*
 * Attaches Hilt injection to a DialogGateway fragment for MeterRegiwallGateway. The first onAttach
 * wraps the host context, then injects fields through MeterRegiwallGatewayInjector. The methods
 * share a lazily created manager, the wrapped context and an injected flag, which together keep
 * creation and injection to once per instance.
 */
package com.peltador.android.messaging.gateway;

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

public abstract class MeterRegiwallGatewayBase extends DialogGateway
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Runs inject right after wrapping, so injected fields are in place from the first attach
   * onward.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * The outer null test skips the lock once the manager exists. The inner test stops two threads
   * that both saw null from each building a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  /**
   * Wraps the superclass factory with Hilt's fragment factory, so view models requested through
   * the default factory can come from Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeterRegiwallGatewayInjector) generatedComponent()).inject((MeterRegiwallGateway) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
  }

  /**
   * Both overloads may run for one attach, so initializeComponentContext relies on its null check
   * to wrap and inject only once.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Inflates with a context wrapped by the fragment component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}

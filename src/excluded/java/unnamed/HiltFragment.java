package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.growthui.paywall.PaywallDialogFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentHolder {
  public ContextWrapper contextWrapper;
  public boolean contextInjected = false;

  public volatile HiltComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created once and later attaches reuse it.
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = ContextAvailability.isAvailable(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper bound to a different activity means a retained fragment was reattached. Failing
    // here avoids injecting against the old activity.
    StatePreconditions.checkState(
        contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final HiltComponentManager componentManager() {
    // Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
    // fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public HiltComponentManager createComponentManager() {
    return new HiltComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with no base context and none available, this returns null instead of
    // wrapping a null base.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's wrapper context.
    return inflater.cloneInContext(
        HiltComponentManager.createInflaterContextWrapper(inflater, this));
  }

  public void inject() {
    // Both onAttach overloads call this, and the flag makes injection happen once. The cast
    // requires the unwrapped fragment to be a PaywallDialogFragment.
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectPaywallDialogFragment((PaywallDialogFragment) ContextUnwrapper.unwrap(this));
    }
  }
}

/*
 * Base preference fragment that wires Hilt injection into a settings screen. Either onAttach
 * overload first builds a wrapped context once, then injects once. Injection takes the generated
 * component from a HiltComponentManager that is created lazily under a lock. It passes
 * ContextUnwrapper.unwrap(this), cast to NotificationsSettingsFragment, to the component's
 * bindNotificationsSettings. getContext returns the wrapper, and onGetLayoutInflater clones the
 * inflater with a context made by HiltComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.features.settings.push.NotificationsSettingsFragment;

public abstract class HiltPreferenceFragment extends androidx.preference.PreferenceFragmentCompat implements GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully published manager.
     */
    public volatile HiltComponentManager component;
    public boolean contextAvailable;
    public final Object componentLock;
    /**
     * Stops the two onAttach paths from binding twice.
     */
    public boolean injected;

    public HiltPreferenceFragment() {
        contextAvailable = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // The first wrapper is kept from then on and later calls change nothing, which is why
        // onAttach(Activity) compares its activity against the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only alongside the first wrapper, so the flag getContext checks reflects
            // the host context present at that moment.
            this.contextAvailable = ContextAvailability.isAvailable(super.getContext());
        }
    }

    public final HiltComponentManager componentManager() {
        // Double-checked locking: the second null test under the lock keeps two threads from each
        // creating a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }
        return this.component;
    }

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context, only hand out the wrapper when the availability flag allows it
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before binding, so a binding that throws is not attempted again.
        if (!this.injected) {
            this.injected = true;
            ((NotificationsSettingsBinder) this.generatedComponent()).bindNotificationsSettings((NotificationsSettingsFragment) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so the check passes; otherwise the
        // wrapper's activity must be the same instance.
        Preconditions7.checkState(contextWrapper == null || HiltComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(HiltComponentManager.createInflaterContext(inflater, this));
    }
}

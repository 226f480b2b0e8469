/*
 * Connects a dialog fragment to Hilt. It builds its FragmentComponentManager lazily with
 * double-checked locking, wraps the host context once, and injects itself once when attached.
 * Attaching runs initializeContextWrapper and then inject, and inject reaches the component
 * through componentManager. The subclass must be a LogOutDialog, because inject casts itself to
 * that type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.android.features.settings.LogOutDialog;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context and injects the {@link LogOutDialog} through the generated component.
 */
public abstract class HiltBaseFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach or first getContext call, then reused for the life of the fragment.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextReady;

    /**
     * volatile lets threads that skip the synchronized block still see a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the members from being injected
     * twice.
     */
    public boolean injected;

    public HiltBaseFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and contextReady is false; otherwise it
        // gives the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // LogOutDialogInjector.
            LogOutDialogInjector fragmentInjector =
                    (LogOutDialogInjector) generatedComponent();
            LogOutDialog uiFragment = (LogOutDialog) UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectLogOutDialog(uiFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper unwrappedParent = contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the wrapper's fails with IllegalStateException.
        Preconditions.checkState(
                unwrappedParent == null || FragmentComponentManager.findActivity(unwrappedParent) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment see the Hilt wrapper context
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeContextWrapper() {
        // Later calls do nothing, so the wrapper and contextReady keep what was read at the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two managers.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}

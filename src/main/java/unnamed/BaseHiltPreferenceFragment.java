/*
 * Hilt base for the settings PreferenceFragmentCompat. On attach it wraps the host context in a
 * component context and then injects the fragment once. The FragmentComponentManager is created
 * lazily under a lock, and generatedComponent, injection, getContext, the view model factory and
 * the layout inflater all route through it or through the wrapped context. The wrapper must exist
 * before inject runs, which is why both onAttach overloads call ensureContextWrapper first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.features.settings.SettingsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltPreferenceFragment extends androidx.preference.PreferenceFragmentCompat
    implements GeneratedComponentManagerHolder {
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even while super.getContext() is null.
     */
    private boolean disableGetContextFix;

    /**
     * Built once, on the first attach or getContext call, and not reset by this class.
     */
    private ContextWrapper componentContext;
    /**
     * Keeps the inject call to one run even though both onAttach overloads call inject.
     */
    private boolean injected;
    /**
     * volatile lets the unlocked first check in getComponentManager see a fully built manager
     * written by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    public BaseHiltPreferenceFragment() {
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    public FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because super.getContext() is only non-null after the host
        // attaches.
        ensureContextWrapper();
        inject();
    }

    /**
     * Only the first call builds the wrapper, so later calls keep wrapping the first host. The
     * Activity overload guards against a different host.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /*
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: if two threads both see null, one creates the manager inside the
        // lock and the other re-checks and reuses it, so only one manager is ever stored.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /*
     * Creates the component manager returned by getComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context there is nothing to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // This is reached with a null host context only when the fix is disabled.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the inject call, so a repeat call does nothing. The casts require the
     * generated component to be a FragmentComponentBase and this instance to be a
     * SettingsFragment, or a ClassCastException is thrown.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ArticleActivityComponent.FragmentComponentBase) generatedComponent()).inject((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never rebuilt, so attaching to a different activity than the one it wraps
        // throws IllegalStateException. A first attach, with no wrapper yet, passes.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through the clone see a context wrapped by this fragment's component
        // manager rather than the bare inflater context.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Adds dependency injection to a bottom sheet dialog fragment. Either onAttach overload first
 * wraps the host context, then injects the fragment through an AudioDrawerComponent taken from a
 * lazily built HiltComponentManager. The wrapper is built once and injection runs at most once,
 * however many attach calls arrive. getContext and onGetLayoutInflater hand out the wrapped
 * context rather than the raw one, and the default ViewModel factory is wrapped the same way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.peltador.android.media.audio.views.AudioDrawerDialogFragment;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentHolder {

    /**
     * Wrapper around the host context; null until the first attach, then reused.
     */
    public ContextWrapper baseContext;
    /**
     * Set together with baseContext; lets getContext keep returning the wrapper after the host
     * context becomes null.
     */
    public boolean contextReady = false;

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile HiltComponentManager cachedComponentManager;
    public final Object componentLock = new Object();

    /**
     * Guards inject so that repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    /**
     * Only the first call builds the wrapper; later calls leave both fields untouched.
     */
    private void initContextIfNeeded() {
        if (baseContext == null) {
            baseContext = HiltComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextAvailability.isEnabled(super.getContext());
        }
    }

    public final HiltComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable factory; componentManager calls it at most once per instance.
     */
    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and contextReady is false; otherwise the
        // wrapper is returned, built first if missing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextIfNeeded();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Decorates the default factory through ViewModelFactoryHelper instead of replacing it.
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a later attach skips injection even if this one
            // throws.
            injected = true;
            // The generated component must be an AudioDrawerComponent, or this cast throws
            // ClassCastException.
            AudioDrawerComponent component = ((AudioDrawerComponent) generatedComponent());
            AudioDrawerDialogFragment fragment = (AudioDrawerDialogFragment) ContextUnwrapper.cast(this);
            component.injectAudioDrawerDialogFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // A repeated attach passes only if the existing wrapper resolves to this same activity;
        // attaching to a different activity fails the check with this message.
        Preconditions7.checkState(wrappedContext == null || HiltComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater bound to the wrapper context and leaves the
        // default one unchanged.
        return inflater.cloneInContext(HiltComponentManager.createInflaterContextWrapper(inflater, this));
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.android.sectionfront.SectionFrontFragment;

public abstract class HiltSectionFrontFragmentBase extends SwipeRefreshFragment implements GeneratedComponentHolder {

    public ContextWrapper componentContext;
    public boolean contextFixEnabled = false;
    /**
     * volatile plus the lock give double-checked lazy creation visible across threads.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper and the flag are both taken from the first non-null host context, and only once.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = HiltComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = ContextAvailability.isEnabled(super.getContext());
        }
    }

    public final HiltComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // Before attach, this returns null unless the flag is set. With the flag set, a wrapper
        // built earlier is still returned after the host context is gone.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.a0.c getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set first, so a second onAttach does not inject again.
            this.injected = true;
            ((SectionFrontFragmentInjector) generatedComponent()).injectSectionFrontFragment((SectionFrontFragment) ContextUnwrapper.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection runs.
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching to a different activity fails the state check, because the cached wrapper
        // still refers to the first one.
        StateChecks.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context carrying this fragment's component, so inflated
        // views can be injected from it.
        return superInflater.cloneInContext(HiltComponentManager.createInflaterContext(superInflater, this));
    }
}

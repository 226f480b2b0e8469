/*
 * Injects the concrete dialog fragment from a lazily built dependency-injection component once the
 * fragment attaches. Both onAttach overloads wrap the base context and then call inject, and
 * injection happens only once per instance. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups made through it reach the component. The component manager is
 * created only once, under double-checked locking on componentLock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean contextAvailable = false;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before injection, so getContext returns the wrapper from this
        // point on.
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // The wrapper is created only once, and later calls, including those from getContext,
        // reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = HiltComponentManager.wrapContext(super.getContext(), this);
            this.contextAvailable = ContextAvailability.isAvailable(super.getContext());
        }
    }

    public final HiltComponentManager componentManager() {
        // The volatile field lets this unlocked read see a fully built manager, and the second
        // check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so when both onAttach overloads fire, only the first
        // injects. If injection throws, the flag stays true.
        if (!this.injected) {
            this.injected = true;
            ((FullScreenSaleInjector) generatedComponent()).injectDialog((FullScreenSaleTakeoverDialogFragment) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null instead of wrapping null.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, because the existing wrapper is tied
        // to the first activity.
        Preconditions7.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment's inflater see the wrapped context.
        return onGetLayoutInflater.cloneInContext(HiltComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
    }
}

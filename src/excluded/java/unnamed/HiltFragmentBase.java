/*
 * Fragment base that sets up a context wrapper and dependency injection for a full-screen
 * slideshow fragment. Both onAttach variants build the wrapper lazily and then inject once. The
 * injected flag makes later attaches skip injection. The component manager is created lazily under
 * componentLock and shared by generatedComponent and inject. getContext, onGetLayoutInflater and
 * the ViewModel factory hand out wrapped objects instead of the plain ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment;

public abstract class HiltFragmentBase extends FinishingFragment implements GeneratedComponentHolder {
    public boolean hasContextWrapper = false;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile HiltComponentManager componentManagerHolder;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only when the existing wrapper resolves to this same
        // activity; a different activity fails the state check.
        Preconditions7.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper only once; hasContextWrapper records ContextAvailability.isAvailable for
     * the context at that time, which getContext later checks.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = HiltComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = ContextAvailability.isAvailable(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets threads see a finished manager without
     * locking, and the second null check under componentLock keeps two threads from each creating
     * one.
     */
    public final HiltComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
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
        // Returns null only before attach, while no context exists and the flag is unset;
        // otherwise it hands back the wrapper, creating it if needed.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent must be a SlideshowFragmentInjector and
            // ContextUnwrapper.cast(this) a FullScreenSlideshowFragment, or these casts throw
            // ClassCastException.
            SlideshowFragmentInjector injector = (SlideshowFragmentInjector) generatedComponent();
            FullScreenSlideshowFragment fragment = (FullScreenSlideshowFragment) ContextUnwrapper.cast(this);
            injector.injectFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to a context from createInflaterContext, so views
        // inflated through it get that context.
        return inflater.cloneInContext(HiltComponentManager.createInflaterContext(inflater, this));
    }
}

/*
 * Hilt base for the fullscreen media activity. One lazily created ActivityComponentManager is
 * shared by generatedComponent, the saved-state setup in onCreate and the cleanup in onDestroy.
 * The activity is injected once, when its context becomes available, and view models come from
 * Hilt's activity factory wrapped around the default one.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.peltador.android.FullscreenMediaActivity;

public abstract class HiltFullscreenMediaActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public HiltFullscreenMediaActivityBase() {
        // Registering in the constructor puts the listener in place before the context exists, so
        // inject runs without any subclass calling it.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    private void initSavedStateHandleHolders() {
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder is invalid, so a holder that is already valid keeps
        // its existing extras.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns every call after the first into a no-op, so the component injects this
        // activity at most once.
        if (!injected) {
            injected = true;
            ((FullscreenMediaActivity_GeneratedInjector) generatedComponent()).injectFullscreenMedia((FullscreenMediaActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }
}

/*
 * A Hilt activity base that builds its ActivityComponentManager lazily and injects the activity
 * once a context is available. onCreate readies the saved-state holder through that manager, and
 * onDestroy destroys it. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity;

/**
 * A base Activity that injects {@link PrivacySettingsActivity} through its generated component.
 */
public abstract class InjectableActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
    // Lazily initialized holder of the generated components for this activity.
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * This lock guards only the first creation of cachedComponentManager.
     */
    public final Object componentLock = new Object();
    /**
     * It is set before inject runs, so repeated context callbacks inject only once.
     */
    public boolean injected = false;

    public InjectableActivityBase() {
        // The listener is registered from the constructor, so injection happens as soon as a
        // context is attached, which is before onCreate.
        _initHiltInternal();
    }

    // Injects once a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolder();
    }

    /**
     * Returns the {@link ActivityComponentManager}, creating it on first use.
     */
    public final ActivityComponentManager componentManager() {
        // This uses double-checked locking. The volatile field lets later calls skip the lock, and
        // the inner check stops two threads from both creating a manager.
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
     * Creates the {@link ActivityComponentManager}. This method can be overridden to
     * change how it is created.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the ComponentActivity default factory, so both Hilt and
        // plain ViewModels can be created.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        // The check and set are not synchronized. The flag relies on the context callback arriving
        // once on the main thread.
        if (!injected) {
            injected = true;
            ((PrivacySettingsComponent) generatedComponent())
                    .inject((PrivacySettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the saved-state holder is set up once the activity
        // has been created.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates a manager here if none exists yet, then destroys it.
        componentManager().destroy();
    }
}

/*
 * Gives a media browser service lazy, one-time dependency injection. The component manager is
 * created on first request under a lock. onCreate injects the service through the generated
 * component before the base class starts. Subclasses can override createComponentManager to supply
 * a different manager.
 */
package unnamed;

import com.peltador.android.media.player.MediaService;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingMediaService extends MediaBrowserServiceCompat implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentHolder;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the second check inside the lock stops two threads from each creating one.
     */
    public final ServiceComponentManager getComponentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {

                    componentHolder = createComponentManager();
                }
            }

        }
        return componentHolder;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's creation logic runs.
        injectIfNeeded();
        super.onCreate();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second call to injectIfNeeded does not inject
            // again.
            injected = true;
            ((MediaService_GeneratedInjector) generatedComponent())
                    .inject((MediaService) UnsafeCasts.unsafeCast(this));
        }
    }
}

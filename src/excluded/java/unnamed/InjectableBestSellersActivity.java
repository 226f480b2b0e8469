/*
 * Injects dependencies into BooksBestSellersActivity once a context is available, through a lazily
 * created ActivityComponentManager. The constructor registers the context listener, and inject
 * does its work only once per activity. onCreate and onDestroy call into the same manager after
 * the superclass has done its work. generatedComponent and the wrapped default ViewModel factory
 * also go through that manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.bestsellers.BooksBestSellersActivity;

public abstract class InjectableBestSellersActivity extends BaseAppCompatActivity implements GeneratedComponentHolder {
    /**
     * Declared volatile so that the double-checked locking in componentManager publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated context callback does not inject a second time.
     */
    public boolean injected = false;

    public InjectableBestSellersActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableBestSellersActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().c();
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checking again inside the lock stops two threads from each creating a manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * An overridable factory; componentManager calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.a0.c getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BooksBestSellersActivityInjector) generatedComponent())
                    .injectBooksBestSellersActivity((BooksBestSellersActivity) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}

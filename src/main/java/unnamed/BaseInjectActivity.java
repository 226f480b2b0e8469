/*
 * Base activity that sets up Hilt injection. The constructor registers a listener that injects
 * once the context is available. One component manager, created lazily on first use, serves
 * injection, saved-state setup and teardown. onCreate prepares saved-state handle holders after
 * the superclass runs, and onDestroy destroys the component after the superclass runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.SectionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseInjectActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolder();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check under componentLock creates only one manager when threads race.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's activity factory, so the activity's view
        // models get Hilt's factory by default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to one time, even if the listener fires again or inject is
        // called directly.
        if (!injected) {
            injected = true;
            ((SectionActivityInjector) generatedComponent()).injectInto(UnsafeCasts.<SectionActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().destroy();
    }
}

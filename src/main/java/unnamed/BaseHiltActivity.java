/*
 * Base activity that wires up Hilt injection. A component manager is created lazily and shared,
 * and injection runs once when the activity's context becomes available. Saved-state handle
 * holders are set up in onCreate and cleared in onDestroy. Injection casts this activity to
 * NotificationTrampolineActivity, so the concrete activity must be one. The default ViewModel
 * factory is replaced by Hilt's activity factory wrapping the inherited factory.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.peltador.android.BaseAppCompatActivity;
import com.peltador.android.notification.NotificationTrampolineActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {

    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManagerHolder;
    public boolean injected = false;

    public BaseHiltActivity() {
        // The listener is added in the constructor so it is in place before the context-available
        // callback fires during onCreate.
        _initHiltInternal();
    }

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

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check under componentLock ensures only one manager is created if two threads
        // race.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag makes repeated calls no-ops, so members are injected at most once per
        // activity.
        if (!injected) {
            injected = true;
            ((NotificationTrampolineActivityInjector) generatedComponent()).injectNotificationTrampolineActivity((NotificationTrampolineActivity) UnsafeCasts.unsafeCast(this));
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
        componentManager().clearSavedStateHandleHolder();
    }
}

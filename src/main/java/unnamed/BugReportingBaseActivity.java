/*
 * Connects BugReportingActivity to Hilt. The constructor registers a listener that injects the
 * activity once its context becomes available. The component manager is created lazily on first
 * use and kept, and generatedComponent() reaches the activity's component through it. View models
 * get Hilt's factory.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.bugreporting.BugReportingActivity;
import com.peltador.android.bugreporting.BugReportingActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link BugReportingActivity}: injects the activity once its context is
 * available and gives it Hilt's view model factory.
 */
public abstract class BugReportingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully set.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BugReportingBaseActivity() {
        super();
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated listener call or a subclass call of inject()
            // does nothing. The cast below holds only when this instance is a
            // BugReportingActivity.
            injected = true;
            ((BugReportingActivity_GeneratedInjector) generatedComponent())
                    .inject(UnsafeCasts.<BugReportingActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's usual factory in Hilt's, which falls back to the wrapped one for
        // view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base activity that lazily creates one ActivityComponentManager, passes it to Hilt's default view
 * model factory, and injects itself once its context is available. The manager is created on first
 * use. Its saved-state holder is set up in onCreate, and the manager is destroyed after
 * super.onDestroy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.peltador.android.growthui.postauth.PostAuthActivity;

public abstract class HiltComponentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is tied to the context-available callback registered in the constructor, so it
        // runs when the activity gets a context rather than at construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltComponentActivity.this.inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().destroy();
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolder();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second check under componentLock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory hook for the manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag blocks a second injection if the callback fires again. The explicit
        // cast requires this activity to be a PostAuthActivity and throws ClassCastException
        // otherwise.
        if (!injected) {
            injected = true;
            ((PostAuthListener) generatedComponent()).onPostAuthComplete(
                    (PostAuthActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Hilt base for the post-registration login offer activity, built on AppCompatActivity. One lazily
 * created ActivityComponentManager backs generatedComponent and the saved-state handle holder,
 * which onCreate sets up and onDestroy clears through the manager. Injection happens once, when
 * the context becomes available, and view models come from Hilt's activity factory wrapping the
 * default one.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPostRegiLoginOfferActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public HiltPostRegiLoginOfferActivityBase() {
        // Called from the constructor so the listener exists before the context does; inject then
        // runs without help from a subclass.
        _initHiltInternal();
    }

    private final void _initHiltInternal() {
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
        // Double-checked locking: the volatile field makes the unlocked check safe to read, and
        // rechecking under the lock ensures only one manager is ever created.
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
        componentManager().initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first makes every later call skip injection, so the component
            // injects this activity at most once.
            injected = true;
            ((PostRegiLoginOffersActivity_GeneratedInjector) generatedComponent()).injectPostRegiLoginOfferBaseActivity((PostRegiLoginOfferBaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolder();
    }
}

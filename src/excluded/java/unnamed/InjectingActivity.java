/*
 * Activity base that injects its members once, through a component manager created on first use.
 * The constructor registers a context-available listener that calls inject. inject fetches the
 * generated component, casts it to ET2EventViewerActivityInjector and injects this activity as an
 * ET2EventViewerActivity. onCreate initializes the manager's saved-state handle holder after the
 * superclass runs, and onDestroy clears it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;

public abstract class InjectingActivity extends LifecycleOwner implements GeneratedComponentHolder {
    /**
     * volatile lets the unlocked first check in componentManager see a fully published manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public InjectingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolder();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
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
        // Wraps the superclass's default factory via ViewModelFactoryHelper.
        return ViewModelFactoryHelper.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context-available callback or a
            // re-entrant call skips injection.
            injected = true;
            ((ET2EventViewerActivityInjector) generatedComponent()).injectET2EventViewerActivity(((ET2EventViewerActivity) ContextUnwrapper.cast(this)));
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

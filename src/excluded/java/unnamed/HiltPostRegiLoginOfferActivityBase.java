package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;

public abstract class HiltPostRegiLoginOfferActivityBase extends AppCompatBaseActivity implements GeneratedComponentHolder {
    public HiltPostRegiLoginOfferActivityBase() {
        // Registered in the constructor so inject runs once a context is available, before
        // injected fields are read.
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

    public volatile ActivityComponentHolder componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentHolder componentManager() {
        // Double-checked locking builds a single holder. Volatile publication keeps other threads
        // from seeing a partial one.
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
        // The saved-state holder is set up only after super.onCreate. onDestroy clears it in
        // reverse order.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is wrapped rather than discarded.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so later listener calls or direct calls do nothing.
        if (!injected) {
            injected = true;
            ((PostRegiLoginOffersActivity_GeneratedInjector) generatedComponent()).injectPostRegiLoginOfferBaseActivity((PostRegiLoginOfferBaseActivity) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public void onDestroy() {
        // Clearing happens after super.onDestroy completes.
        super.onDestroy();
        componentManager().clearSavedStateHandleHolder();
    }
}

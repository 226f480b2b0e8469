/*
 * Sets up Hilt for the onboarding screen's activity. The constructor registers a listener that
 * injects the activity through its activity component once a context is available, and onCreate
 * then takes the saved-state holder from that same component. The component manager is made on
 * first use under a lock, and injection, generatedComponent() and componentManager() all share it.
 * The injector cast only succeeds when the running instance is a ComposeOnboardingActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.peltador.android.onboarding.compose.ComposeOnboardingActivity;
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity_GeneratedInjector;

/**
 * Hilt's base of {@link ComposeOnboardingActivity}: builds the activity component on first use and
 * injects the activity through it (its generated injector is
 * {@link ComposeOnboardingActivity_GeneratedInjector}) once a context is available.
 */
public abstract class BaseComposeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a manager that another
     * thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to one run per instance, even if the context-available listener fires again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    protected BaseComposeActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it is in place before onCreate, where the activity
        // dispatches context availability; fields are injected before a subclass's code after
        // super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseComposeActivity.this.inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        // Only when the application holds a Hilt component; otherwise the holder stays null and
        // onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                // An invalid holder gets this activity's default view-model creation extras, so
                // that saved-state handles can be built for its view models.
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two racing threads from each making one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ComposeOnboardingActivity_GeneratedInjector) generatedComponent()).injectComposeOnboardingActivity((ComposeOnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base class of the preview activity that sets up its injection. It lazily creates one activity
 * component manager per instance. It injects the activity's members through the generated injector
 * interface the first time a context becomes available. It also wraps the default view model
 * factory so that Hilt can supply the preview's view model.
 */
package com.peltador.android.programmedfeed.ui.devsettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseActivity;

/**
 * Hilt base of {@link ProgrammedFeedPreviewActivity}: injects the activity once its context is
 * available and gives it Hilt's view model factory (the preview's view model comes from it).
 */
public abstract class Hilt_ProgrammedFeedPreviewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * The volatile field and the lock together give double-checked lazy creation, so racing
     * threads still create only one manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Once set, later calls to inject do nothing, so members are injected at most once per
     * instance.
     */
    private boolean injected = false;

    Hilt_ProgrammedFeedPreviewActivity() {
        super();
        // Registered in the constructor so the listener is already in place when the context
        // becomes available.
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

    /**
     * Overridable hook, called at most once by componentManager().
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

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
            injected = true;
            ((ProgrammedFeedPreviewActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ProgrammedFeedPreviewActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

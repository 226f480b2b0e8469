/*
 * Base activity that connects PostFreeMonthInterstitialActivity to Hilt's activity component. The
 * constructor registers a context-available listener, so inject() runs as soon as the activity has
 * a context. One lazily created component manager serves injection, the saved-state setup in
 * onCreate and the teardown in onDestroy. View models built through the default factory go through
 * Hilt's activity factory.
 */
package com.peltador.android.growthui.postfreemonthoffer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;

/**
 * Hilt's generated base of {@link PostFreeMonthInterstitialActivity}: the activity component injects the screen
 * (through {@link PostFreeMonthInterstitialActivity_GeneratedInjector}) as soon as a context is available, and gives its
 * view models their factory.
 */
public abstract class Hilt_PostFreeMonthInterstitialActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public Hilt_PostFreeMonthInterstitialActivity() {
		super();
		_initHiltInternal();
	}

	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public void inject() {
		if (!injected) {
			// The flag is set before the call, so any later context-available dispatch skips
			// injection.
			injected = true;
			((PostFreeMonthInterstitialActivity_GeneratedInjector) generatedComponent()).inject((PostFreeMonthInterstitialActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	public final ActivityComponentManager getComponentManager() {
		// The volatile field gives a fast path once the manager is set, and the lock makes
		// concurrent first calls create just one manager.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * This method is public and non-final, so a subclass can supply its own manager;
	 * getComponentManager calls it only while the field is still null.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponentManager().initSavedStateHandleHolder();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The activity's own default factory goes to Hilt, which returns the factory used for this
		// activity's view models.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The component manager is released after the superclass has finished destroying the
		// activity.
		getComponentManager().destroy();
	}
}

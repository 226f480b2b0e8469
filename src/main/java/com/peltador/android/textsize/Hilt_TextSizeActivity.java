/*
 * Gives TextSizeActivity its Hilt wiring. One ActivityComponentManager is built lazily and shared
 * by injection, the saved-state holders, the view-model factory and teardown. Field injection is
 * queued in the constructor and runs when the activity's context becomes available, at most once
 * per instance. The holders are set up after onCreate, and the manager is destroyed after
 * onDestroy.
 */
package com.peltador.android.textsize;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.android.BaseAppCompatActivity;

import unnamed.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TextSizeActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {

	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	/**
	 * Volatile together with componentManagerLock lets getComponentManager check twice, so only
	 * one manager is built even if two threads ask at once.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public Hilt_TextSizeActivity() {
		super();
		// Registered here, before any lifecycle call, so the listener fires inside super.onCreate
		// and the fields are set before the subclass's onCreate body continues.
		_initHiltInternal();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public void inject() {
		// The flag makes a second context callback a no-op, so fields are never injected twice.
		if (!injected) {
			injected = true;
			((TextSizeActivity_GeneratedInjector) generatedComponent()).injectTextSizeActivity((TextSizeActivity) UnsafeCasts.unsafeCast(this));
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

	private void initSavedStateHandleHolders() {
		getComponentManager().initSavedStateHandleHolder();
	}

	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, which has already built the component through inject().
		initSavedStateHandleHolders();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the default one, so view models are created through the component.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The manager is destroyed only after the superclass has finished its own teardown.
		getComponentManager().destroy();
	}
}

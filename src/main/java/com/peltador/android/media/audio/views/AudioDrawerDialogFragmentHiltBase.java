/*
 * Hilt base for the audio drawer bottom sheet. It wraps the fragment's context, injects the
 * fragment once, and sends view-model factory and layout-inflater creation through Hilt. Injection
 * starts in onAttach via initializeComponentContext, which builds the context wrapper and then
 * calls inject.
 */
package com.peltador.android.media.audio.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class AudioDrawerDialogFragmentHiltBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * volatile together with the lock gives double-checked creation. The outer null check skips
     * locking once the manager is set, and the inner check stops two threads from both creating
     * one.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;
    private final Object lock = new Object();

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AudioDrawerDialogFragmentInjector) generatedComponent()).injectDialogFragment((AudioDrawerDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the framework context, so this is null until onAttach
        // has run initializeComponentContext.
        return this.contextWrapper;
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Only the first attach gets here: once the wrapper is non-null, later attaches skip
            // both wrapping and injection.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only on the first attach (wrapper still null) or when the wrapper
        // resolves to the same activity instance; otherwise this throws.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment receive a context wrapped for this fragment instead of
        // the plain inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}

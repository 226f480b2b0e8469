/*
 * Base bottom sheet dialog fragment that wires Hilt injection by hand. On the first attach it
 * wraps the host context in a component-aware ContextWrapper and injects the fragment once through
 * a lazily built FragmentComponentManager. getContext then returns that wrapper, and the layout
 * inflater and default ViewModel factory are also routed through Hilt. The component manager is
 * created at most once per instance, under a lock, and the fragment may not be re-attached to a
 * different activity.
 */
package com.peltador.android.home.ui.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager written
     * by another thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so members are set only once, even when onAttach runs more than once.
     */
    private boolean injected = false;
    /**
     * Stays null until the first onAttach, so getContext returns null before attachment.
     */
    private ContextWrapper contextWrapper;

    private void initializeComponentContext() {
        // Only the first attach builds the wrapper and injects; later attaches keep the existing
        // wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once a manager exists; the inner check stops two threads
        // that both passed the outer one from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    /**
     * The casts require the component to be a StorylinesBottomSheetComponent and this fragment to
     * be a StorylinesBottomSheet.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StorylinesBottomSheetComponent) generatedComponent()).inject((StorylinesBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach whose activity differs from the new one makes
        // checkState throw IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context too, so views inflated for this fragment see the Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}

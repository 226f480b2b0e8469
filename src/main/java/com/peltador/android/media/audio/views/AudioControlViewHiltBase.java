/*
 * Hilt base class for the AudioControlView layout. Each constructor first finishes the
 * LinearLayout setup and then injects the view through its generated component. The component
 * manager is created lazily on first request. inject casts that component to
 * AudioControlViewInjector and this object to AudioControlView.
 */
package com.peltador.android.media.audio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AudioControlViewHiltBase extends LinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    AudioControlViewHiltBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    AudioControlViewHiltBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    protected void inject() {
        // The flag is set before injecting, so any later call to inject, for example from a
        // subclass, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((AudioControlViewInjector) generatedComponent()).injectAudioControlView((AudioControlView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        // A plain null check with no locking: the first call creates the manager and later calls
        // reuse the same one.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        int i = 7 | 0;
        return new ViewComponentManager(this, false);
    }
}

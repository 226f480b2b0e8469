/*
 * Hilt base for the AudioIndicator card. Both constructors finish the CardView setup and then call
 * inject. inject creates the component manager lazily, casts its generated component to
 * AudioIndicatorComponent, and injects this object as an AudioIndicator.
 */
package com.peltador.android.media.audio.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AudioIndicatorHiltBase extends CardView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    AudioIndicatorHiltBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    AudioIndicatorHiltBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    protected void inject() {
        // The flag is set before injecting, so repeat calls do nothing and the indicator is
        // injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((AudioIndicatorComponent) generatedComponent()).injectIndicator((AudioIndicator) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        // A plain null check: the first call creates the manager and every later call returns that
        // same instance.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }
}

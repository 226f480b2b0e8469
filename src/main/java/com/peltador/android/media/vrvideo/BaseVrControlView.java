/*
 * The constructor calls inject, which builds the component manager on first use, asks it for the
 * generated component, casts that to VrControlViewInjector and passes this view, cast to
 * VrControlView, to its inject method.
 */
package com.peltador.android.media.vrvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Base that injects VrControlView's fields from the view's generated component, in the constructor. */
abstract class BaseVrControlView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Set before the injection call, so a second inject call, from a subclass override or
     * otherwise, does nothing.
     */
    private boolean injected;

    BaseVrControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before any subclass constructor body, so VrControlView's own constructor already
        // sees its injected fields.
        inject();
    }

    /**
     * Created lazily because inject runs from the constructor, before field initialisers of
     * subclasses could be relied on.
     */
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VrControlViewInjector) generatedComponent()).injectVrControlView((VrControlView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

/*
 * Gives the ad card view Hilt field injection. Both constructors call inject, which gets the
 * view's generated component through a ViewComponentManager created on first use. That component
 * then fills the fields of this same object, treated as a VideoPagerAdCard.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableVideoPagerAdCard
        extends VideoPagerCard
        implements GeneratedComponentManagerHolder {

    InjectableVideoPagerAdCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    InjectableVideoPagerAdCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * Set before injecting, so any later inject call returns without injecting a second time.
     */
    private boolean injected;
    private ViewComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Reached during construction through inject, so an override runs before the subclass's own
     * fields are initialized.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            VideoPagerAdCardComponent component = (VideoPagerAdCardComponent) generatedComponent();
            // The cast is unchecked, so this only works when the runtime object is a
            // VideoPagerAdCard.
            VideoPagerAdCard view = UnsafeCasts.unsafeCast(this);
            component.inject(view);
        }
    }
}

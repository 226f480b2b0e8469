/*
 * The constructor calls inject, which builds the component manager on first use, casts the
 * generated component to InlineVrViewBinder and hands it this view cast to InlineVrView.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects InlineVrView's fields from the view's generated component, in the constructor, so the view's
 * own constructor and onFinishInflate already see its presenter.
 */
abstract class BaseInlineVrView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Set before binding, so a repeated inject call, for example from a subclass override, binds
     * nothing twice.
     */
    private boolean injected;

    BaseInlineVrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before InlineVrView's own constructor body.
        inject();
    }

    /**
     * Created lazily because it is first needed from the constructor's inject call.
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
            ((InlineVrViewBinder) generatedComponent()).bindInlineVrView((InlineVrView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

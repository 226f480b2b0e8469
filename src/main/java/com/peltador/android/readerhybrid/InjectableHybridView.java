/*
 * Base web view that injects its own fields through Hilt during construction. Each constructor
 * calls injectComponent, which gets the generated component from a lazily built
 * ViewComponentManager and hands this view, cast to HybridWebView, to the component's
 * injectHybridWebView.
 */
package com.peltador.android.readerhybrid;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableHybridView extends BaseHybridWebView implements GeneratedComponentManagerHolder {
    private ViewComponentManager viewComponentManager;
    /**
     * It is set before the call, so a repeated injectComponent does nothing.
     */
    private boolean componentInjected;

    InjectableHybridView(Context context) {
        super(context);
        // Injection runs inside this constructor, before any subclass field initializers run, so
        // an initializer on an injected subclass field would overwrite the injected value.
        injectComponent();
    }

    InjectableHybridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectComponent();
    }

    public final ViewComponentManager componentManager() {
        if(viewComponentManager == null) {
            viewComponentManager = createViewComponentManager();
        }
        return viewComponentManager;
    }

    protected ViewComponentManager createViewComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectComponent() {
        if (!componentInjected) {
            componentInjected = true;
            ((HybridWebViewInjector) generatedComponent())
                    .injectHybridWebView(((HybridWebView) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

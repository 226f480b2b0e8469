/*
 * Base for the wrapped summary view that wires it into a Hilt view component. It lazily creates a
 * ViewComponentManager, takes the generated component from it, and uses that component as an
 * injector to fill the subclass's fields. Both constructors call inject() right after the
 * superclass constructor, so injected fields are set before the subclass constructor body runs,
 * including its layout inflation.
 */
package com.peltador.android.text;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.peltador.android.sectionfront.ui.SummaryLayoutBase;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class WrappedSummaryBaseView extends SummaryLayoutBase implements GeneratedComponentManagerHolder {
    private ViewComponentManager viewComponentManager;
    /**
     * Stays true after the first inject(), so later calls, including from subclasses, do not
     * inject again.
     */
    private boolean injected;

    WrappedSummaryBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inject();
    }

    WrappedSummaryBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inject();
    }

    /**
     * Returns the view's component manager, creating it on first use.
     */
    public final ViewComponentManager componentManager() {
        // Created on the first call and reused afterwards, so every generatedComponent() call uses
        // the same manager.
        if (viewComponentManager == null) {
            viewComponentManager = createComponentManager();
        }

        return viewComponentManager;
    }

    /** Create the {@link ViewComponentManager}. Override to return a different instance. */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;

            // The component is cast to the injector interface, and this is cast unchecked to the
            // concrete view so the injector's single method can fill it.
            WrappedSummaryViewInjector injector = (WrappedSummaryViewInjector) generatedComponent();
            injector.injectWrappedSummaryView((WrappedSummaryView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

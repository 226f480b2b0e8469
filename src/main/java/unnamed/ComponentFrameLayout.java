/*
 * Base FrameLayout that injects itself during construction. The first generatedComponent call
 * lazily creates a ViewComponentManager. injectIfNeeded casts the component to
 * VideoControlViewComponent and injects this view as a VideoControlView. The injected flag limits
 * injection to one run.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltador.android.video.views.VideoControlView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {

    public ViewComponentManager componentManager;
    public boolean injected;

    public ComponentFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // In edit mode no injection happens, so injected stays false.
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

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

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing. The cast
            // requires this object to be a VideoControlView.
            injected = true;
            ((VideoControlViewComponent) generatedComponent()).inject((VideoControlView) UnsafeCasts.unsafeCast(this));
        }
    }
}

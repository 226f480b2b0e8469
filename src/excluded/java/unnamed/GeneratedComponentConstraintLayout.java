/*
 * ConstraintLayout base that injects itself once from its constructor, except in the layout
 * editor. It asks a lazily built and cached ComponentManager for the generated component and casts
 * that component to VideoEndOverlayListener. It then passes in this view, unwrapped by
 * ContextUnwrapper and cast to VideoEndOverlay.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.video.sectionfront.ui.VideoEndOverlay;

public abstract class GeneratedComponentConstraintLayout extends ConstraintLayout implements GeneratedComponentHolder {
    public ComponentManager componentManager;
    public boolean injected;

    public GeneratedComponentConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the listener call, so a second inject() on the same object
            // does nothing, even if it is reached during that call.
            this.injected = true;
            ((VideoEndOverlayListener) generatedComponent()).onVideoEndOverlay((VideoEndOverlay) ContextUnwrapper.unwrap(this));
        }
    }
}

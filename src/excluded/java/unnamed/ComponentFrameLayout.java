package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltador.android.video.views.VideoControlView;

public abstract class ComponentFrameLayout extends FrameLayout implements GeneratedComponentHolder {

    public ComponentManager componentManager;
    public boolean injected;

    public ComponentFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Injection is skipped in edit mode, for example in layout previews.
        if (!isInEditMode()) {
            injectIfNeeded();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // The manager is created on the first request and reused after that.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this, false);
    }

    public void injectIfNeeded() {
        // The injected flag makes injection run at most once. Whatever unwrap returns must be a
        // VideoControlView, or the cast throws.
        if (!injected) {
            injected = true;
            ((VideoControlViewComponent) generatedComponent()).inject((VideoControlView) ContextUnwrapper.unwrap(this));
        }
    }
}

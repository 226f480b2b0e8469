package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltador.android.video.views.VideoBottomActionsView;
import com.peltador.android.video.views.VideoBottomActionsView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the video bottom actions bar: each constructor injects the view at once, before
 * the subclass's constructor body runs.
 */
public abstract class BaseVideoActionsLayout extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseVideoActionsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public BaseVideoActionsLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    protected void inject() {
        // Guarded so that calls from both the base and a subclass still inject once.
        if (!injected) {
            injected = true;
            ((VideoBottomActionsView_GeneratedInjector) generatedComponent())
                    .injectVideoBottomActionsView((VideoBottomActionsView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Made on the first call and kept.
     */
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }
}

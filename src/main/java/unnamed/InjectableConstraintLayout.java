/*
 * Base ConstraintLayout that injects itself, as an InlineVideoView, through Hilt's generated
 * component while it is being constructed. The component manager is created on first use, without
 * locking.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.android.video.views.InlineVideoView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // When isInEditMode is true, in the layout editor preview, injection is skipped.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, true);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a later call to inject from a subclass does
            // nothing.
            this.injected = true;
            ((InlineVideoViewInjector) generatedComponent()).injectInlineVideoView((InlineVideoView) UnsafeCasts.unsafeCast(this));
        }
    }
}

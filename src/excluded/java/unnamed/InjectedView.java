/*
 * Seek bar base class that has its generated component inject the concrete MediaSeekBar during
 * construction. The component manager is created lazily on first use, and the injected flag turns
 * repeated inject calls into no-ops.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.peltador.android.media.common.seekbar.MediaSeekBar;

public abstract class InjectedView extends TintedSeekBar implements ComponentHolder {
    public ComponentManager componentManager;
    public boolean injected;

    public InjectedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Layout editor previews skip injection entirely, so no component graph is needed there.
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    @Override // unnamed.ComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // There is no synchronization; the manager is created on the first call and the same one
        // is returned afterwards.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this, false);
    }

    public void inject() {
        // The flag is set before the injector runs, so a reentrant call during injection does not
        // inject again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MediaSeekBarInjector) generatedComponent()).injectMediaSeekBar((MediaSeekBar) ContextUnwrapper.unwrap(this));
    }
}

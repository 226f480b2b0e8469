/*
 * Gives a CardView lazily created Hilt component management and runs its own member injection from
 * the constructor. generatedComponent reads through getComponentManager, which builds the manager
 * on first use, and inject casts that component to the BookDialogView injector.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.peltador.android.bestsellers.BookDialogView;
import com.peltador.android.bestsellers.BookDialogView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableCardView extends CardView implements GeneratedComponentManager<Object> {
    /**
     * Null until getComponentManager first runs, then reused for every later call.
     */
    public ViewComponentManager componentManager;
    /**
     * Guards inject so the injector runs at most once per instance.
     */
    public boolean injected;

    public InjectableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped whenever isInEditMode() is true, as in layout-editor previews.
        if (!isInEditMode())
            inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Overridable factory for the manager; false tells ViewComponentManager that no fragment
     * bindings are requested.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag makes repeat calls no-ops. This view must be a BookDialogView, or
        // the cast throws.
        if (!injected) {
            // Set before the injector call, so a nested call to inject during injection does
            // nothing.
            injected = true;
            ((BookDialogView_GeneratedInjector) generatedComponent()).injectBookDialogView((BookDialogView) UnsafeCasts.unsafeCast(this));
        }
    }
}

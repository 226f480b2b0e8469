package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.peltador.android.bestsellers.BookDialogView;

/**
 * A card view that injects its dependencies once at construction, through a ComponentManager that
 * is created on first use.
 */
public abstract class InjectableCardView extends CardView implements GeneratedComponentHolder {
    public ComponentManager componentManager;
    public boolean injected;

    public InjectableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped in the layout editor preview.
        if (!isInEditMode())
            inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this, false);
    }

    public void inject() {
        // The flag makes repeat calls no-ops. The unwrapped context must be a BookDialogView, or
        // the cast throws.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).injectBookDialogView((BookDialogView) ContextUnwrapper.unwrap(this));
        }
    }
}

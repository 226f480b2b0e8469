package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Both helpers chain one HandlerModifierElement onto the given modifier and leave the other slot
 * null.
 */
public abstract class ModifierHandlersKt {
    // The handler goes in the element's first slot.
    public static final androidx.compose.ui.b withHandler(androidx.compose.ui.b modifier, Function1 handler) {
        return modifier.k(new HandlerModifierElement(handler, null));
    }

    // The handler goes in the element's second (preview) slot.
    public static final androidx.compose.ui.b withPreviewHandler(androidx.compose.ui.b modifier, Function1 handler) {
        return modifier.k(new HandlerModifierElement(null, handler));
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickableTester implements Function1 {
    public static final ClickableTester INSTANCE = new ClickableTester();

    /**
     * Same test as ClickableFilter; splitModifierTree applies it to the modifier left after the
     * wrapper split.
     */
    public final Boolean hasClickable(androidx.glance.e.b it) {
        return it instanceof ActionModifier;
    }

    @Override
    public Object invoke(Object obj) {
        return hasClickable((androidx.glance.e.b) obj);
    }
}

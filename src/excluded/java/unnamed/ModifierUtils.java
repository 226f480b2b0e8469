/*
 * Chains extra elements onto Compose modifiers with then, and issues ids from a shared counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {

    public static AtomicInteger idCounter = new AtomicInteger(0);

    public static final androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier $this$withCallback, Function1 properties) {
        return $this$withCallback.then(new PropertiesElement(properties));
    }

    /**
     * Default-argument bridge: bit 0 of mask marks usePassthrough as omitted, so mask 1 turns even
     * a passed true into false.
     */
    public static androidx.compose.ui.Modifier withToggle$default(androidx.compose.ui.Modifier modifier, boolean usePassthrough, Function1 properties, int mask, Object marker) {
        if ((mask & 1) != 0) {
            usePassthrough = false;
        }
        return withToggle(modifier, usePassthrough, properties);
    }

    /**
     * addAndGet is atomic, so concurrent callers get distinct ids; because the counter starts at
     * 0, the first id is 1.
     */
    public static final int nextId() {
        return idCounter.addAndGet(1);
    }

    public static final androidx.compose.ui.Modifier withToggle(androidx.compose.ui.Modifier $this$withToggle, boolean usePassthrough, Function1 properties) {
        return $this$withToggle.then(new SemanticsModifierElement(usePassthrough, properties));
    }
}

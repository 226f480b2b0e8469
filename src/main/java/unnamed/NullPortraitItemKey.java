/*
 * Stateless singleton Function1 that returns null for any argument, including null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullPortraitItemKey implements Function1 {
    public static final NullPortraitItemKey INSTANCE = new NullPortraitItemKey();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}

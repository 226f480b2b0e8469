/*
 * A stateless Function1 singleton that returns null for any argument, used as the content-type
 * selector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {
    public static final NullFunction1 INSTANCE = new NullFunction1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}

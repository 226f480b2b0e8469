/*
 * Kotlin one-argument function that casts its argument to Boolean and returns BooleanOps.apply of
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BooleanFunction implements Function1 {
    public static final BooleanFunction INSTANCE = new BooleanFunction();

    @Override
    public Object invoke(Object obj) {
        return BooleanOps.apply((Boolean) obj);
    }
}

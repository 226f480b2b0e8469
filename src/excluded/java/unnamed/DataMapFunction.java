/*
 * Wraps TypeUtilsKt2.isNullableOrNull as a Kotlin Function1 that casts its argument to RootValue;
 * the shared instance holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DataMapFunction implements Function1 {
    public static final DataMapFunction instance = new DataMapFunction();

    @Override
    public Object invoke(Object obj) {
        return TypeUtilsKt2.isNullableOrNull((RootValue) obj);
    }
}

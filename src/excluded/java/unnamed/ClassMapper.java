/*
 * Adapts ClassConverter.convert to a Kotlin one-argument function by casting each argument to
 * Class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassMapper implements Function1 {
    public static final ClassMapper INSTANCE = new ClassMapper();

    @Override
    public Object invoke(Object kClass) {
        return ClassConverter.convert((Class) kClass);
    }
}

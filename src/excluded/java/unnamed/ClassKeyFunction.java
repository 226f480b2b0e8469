/*
 * Kotlin one-argument function that maps a Class to the name ClassNames.nameOf gives it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassKeyFunction implements Function1 {
    public static final ClassKeyFunction INSTANCE = new ClassKeyFunction();

    @Override
    public Object invoke(Object obj) {
        return ClassNames.nameOf((Class) obj);
    }
}

/*
 * Singleton function that casts its argument to a reflective Method and returns what t.a.b gives
 * for it.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.t;

public class JavaMethodMapper implements Function1 {
    public static final JavaMethodMapper INSTANCE = new JavaMethodMapper();

    @Override
    public Object invoke(Object obj) {
        return t.a.b((Method) obj);
    }
}

/*
 * Function0 that, when invoked, passes the KClassImpl given at construction to KClassImpl.b.l and
 * returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class ReflectionInvoker6 implements Function0 {
    public final KClassImpl kClass;

    public ReflectionInvoker6(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.b.l(kClass);
    }
}

/*
 * Function0 that holds a KClassImpl and, on each invoke, returns KClassImpl.b.v applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassSupplier implements Function0 {
    public final KClassImpl kClass;

    public KClassSupplier(KClassImpl kClassImpl) {
        this.kClass = kClassImpl;
    }

    @Override
    public Object invoke() {
        return KClassImpl.b.v(this.kClass);
    }
}

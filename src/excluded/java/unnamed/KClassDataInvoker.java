/*
 * A Function0 that captures a KClassImpl, a Java class and a data source when constructed. On
 * every invoke it passes all three to KClassImpl.b.t and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataInvoker implements Function0 {

    public final KClassImpl kClass;

    public final Class javaClass;

    public final KClassDataSource data;

    public KClassDataInvoker(KClassImpl kClass, Class javaClass, KClassDataSource data) {
        this.kClass = kClass;
        this.javaClass = javaClass;
        this.data = data;
    }

    @Override
    public Object invoke() {
        return KClassImpl.b.t(this.kClass, this.javaClass, this.data);
    }
}

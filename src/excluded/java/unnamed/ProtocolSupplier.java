/*
 * Singleton no-argument Kotlin function that forwards invoke to a static call and returns its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProtocolSupplier implements Function0 {
    public static final ProtocolSupplier INSTANCE = new ProtocolSupplier();

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.e.b();
    }
}

/*
 * Function0 singleton whose invoke returns h3b.i() afresh on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DefaultInstanceSupplier implements Function0 {
    @Override
    public Object invoke() {
        return h3b.i();
    }

    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();
}

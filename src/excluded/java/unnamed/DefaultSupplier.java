/*
 * Singleton supplier whose get returns the value of DefaultValues.newInstance on each call.
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier implements ListSupplier2 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        List list = Lists2.DEFAULT;
        return DefaultValues.newInstance();
    }
}

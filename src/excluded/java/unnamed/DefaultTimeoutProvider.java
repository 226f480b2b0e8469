/*
 * Returns the same boxed Long, 60000, from every get call, whatever Context it was built with.
 */
package unnamed;

import android.content.Context;

public final class DefaultTimeoutProvider implements ValueSupplier {

    public DefaultTimeoutProvider(Context context) {
    }

    @Override
    public final Object get() {
        return 60000L;
    }
}

/*
 * Supplier that always returns the shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements SetSupplier2 {
    @Override
    public Set get() {
        return Collections.EMPTY_SET;
    }
}

/*
 * Supplier interface whose single method returns a Set.
 */
package unnamed;

import java.util.Set;

public interface SetSupplier2 {
    Set get();
}

/*
 * Stateless singleton supplier: get reads Lists2.VALUES, then returns Kotlin's empty set without
 * using that list.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.List;

public final class EmptySetSupplier2 implements ListSupplier2
{
    public static final EmptySetSupplier2 INSTANCE;
    
    static {
        INSTANCE = new EmptySetSupplier2();
    }
    
    @Override
    public final Object get() {
        // Reading Lists2 makes sure it is initialized first.
        final List values = Lists2.VALUES;
        return SetsKt.emptySet();
    }
}

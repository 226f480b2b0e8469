/*
 * Shared singleton supplier whose get() returns the result of FlagsConfig.create() on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ListSupplier2 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        List list = Lists2.DEFAULTS;
        return FlagsConfig.create();
    }
}

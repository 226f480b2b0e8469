/*
 * Supplies the value of ConfigFlags2.getFlagRho(), narrowed with an int cast and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class RuntimeIntSupplier implements ListSupplier2 {
    public static final RuntimeIntSupplier INSTANCE = new RuntimeIntSupplier();

    @Override
    public final Object get() {
        List defaults = FlagSources.DEFAULTS;
        return Integer.valueOf((int) ConfigFlags2.getFlagRho());
    }
}

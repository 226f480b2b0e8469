/*
 * Shared singleton ValueSupplier, created in the static initializer, whose getValue returns what
 * ValueFactory.create() produces on each call.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider2 implements ValueSupplier {
    public static final DefaultValueProvider2 instance;

    @Override
    public final Object getValue() {
        final List list = Lists2.items;
        return ValueFactory.create();
    }

    static {
        instance = new DefaultValueProvider2();
    }
}

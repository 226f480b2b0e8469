/*
 * Supplies a Set by reading it from a Config on every getSet() call; create() is a plain factory.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements InstanceSupplier
{
    public final Config source;
    
    public SetSupplier(final Config source) {
        this.source = source;
    }
    
    public static SetSupplier create(final Config config) {
        return new SetSupplier(config);
    }
    
    @Override
    public final Object getSet() {
        // A non-Set value throws ClassCastException here, while null passes through.
        return (Set)this.source.get();
    }
}

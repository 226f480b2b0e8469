/*
 * Resolver that wraps a primitive group in a CombinedPrimitive and declares CryptoPrimitive as
 * both its input type and its output type.
 */
package unnamed;

import java.util.logging.Logger;

public final class PrimitiveFactory implements TypeResolver {

    public static final Logger logger = Logger.getLogger(PrimitiveFactory.class.getName());

    @Override
    public final Object resolve(PrimitiveGroup group) {
        return new CombinedPrimitive(group, null);
    }

    @Override
    public final Class getInputType() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Class getOutputType() {
        return CryptoPrimitive.class;
    }
}

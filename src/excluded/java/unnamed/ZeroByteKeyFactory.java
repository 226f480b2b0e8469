/*
 * Resolves a primitive collection into a WrappedPrimitive with a null second argument and reports
 * TargetPrimitive as both input and output type. getZero returns the shared one-byte array itself.
 */
package unnamed;

import java.util.logging.Logger;

public final class ZeroByteKeyFactory implements TypeResolver {
    public static final byte[] ZERO = {0};
    public static final Logger logger = Logger.getLogger(ZeroByteKeyFactory.class.getName());

    public static byte[] getZero() {
        return ZERO;
    }

    @Override
    public final Object resolve(PrimitiveCollection symmetricKey) {
        return new WrappedPrimitive(symmetricKey, null);
    }

    @Override
    public final Class getInputType() {
        return TargetPrimitive.class;
    }

    @Override
    public final Class getOutputType() {
        return TargetPrimitive.class;
    }
}

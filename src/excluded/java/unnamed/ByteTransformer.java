/*
 * Implements ByteArrayTransform. The constructor accepts a source and a context but stores
 * neither.
 */
package unnamed;

public final class ByteTransformer implements ByteArrayTransform {

    public ByteTransformer(TransformSource scheduler, TransformContext context) {
    }

    @Override
    public final byte[] transform(byte[] bytes) {
        throw null;
    }
}

/*
 * Codec whose decode and encode both throw NullPointerException at once via throw null, so any
 * call on it fails.
 */
package unnamed;

public final class UnsupportedCodec extends AbstractCodec {

    @Override
    public final Object decode(final DecodeSource reader) {
        throw null;
    }

    @Override
    public final void encode(final EncodeSink writer, final Object value) {
        throw null;
    }
}

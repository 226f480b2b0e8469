/*
 * Shared DecoderFactory instance that adds no members of its own.
 */
package unnamed;

public final class NullDecoderFactory implements DecoderFactory {
    public static final NullDecoderFactory INSTANCE = new NullDecoderFactory();
}

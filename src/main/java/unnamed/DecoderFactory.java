package unnamed;

/**
 * The factory type NullDecoderFactory stands in for; it declares nothing of its own.
 */
public interface DecoderFactory {
}

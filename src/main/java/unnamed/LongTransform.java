/*
 * Declares two long-to-long mappings, forward and inverse.
 */
package unnamed;

public interface LongTransform {
    long forward(long value);

    long inverse(long value);
}

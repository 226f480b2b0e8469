/*
 * Decodes zigzag-encoded int and long values back to signed numbers; for example, 3 becomes -2 and
 * 4 becomes 2.
 */
package unnamed;

public abstract class ZigZag {
    public static final int defaultValue = 0;

    public ZigZag(DecoderContext context) {
    }

    public static int decodeZigZagInt(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeZigZagLong(long n) {
        return (n >>> 1) ^ (-(n & 1));
    }
}

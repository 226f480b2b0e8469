/*
 * Concatenates byte arrays in argument order. One pass sums the lengths and a second copies each
 * part at a running offset, so [1,2] and [3] give [1,2,3]. With no arguments the result is an
 * empty array, and a null part throws NullPointerException.
 */
package unnamed;

public abstract class ByteArrays3 {
    public static byte[] concatenate(final byte[]... array) {
        int i = 0;
        int totalLength = 0;
        int count;
        while (true) {
            count = array.length;
            if (i >= count) {
                break;
            }
            totalLength += array[i].length;
            ++i;
        }
        final byte[] result = new byte[totalLength];
        int offset = 0;
        for (int k = 0; k < count; ++k) {
            final byte[] part = array[k];
            final int length = part.length;
            System.arraycopy(part, 0, result, offset, length);
            offset += length;
        }
        return result;
    }
}

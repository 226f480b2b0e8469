/*
 * Byte array helpers: concatenation that refuses a total beyond Integer.MAX_VALUE, XOR over
 * buffers, whole arrays or ranges with bounds checked first, and an equality test whose loop
 * visits every byte once the lengths match. Failures go to SecurityExceptions or ArgumentChecks
 * with a message.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteArrayUtil {

    public static byte[] concat(byte[]... chunks) {
        int resultSize = 0;
        for (byte[] chunk : chunks) {
            // Checked before adding, so the sum never overflows: with 2147483640 bytes so far, a
            // 10-byte chunk fails.
            if (resultSize > (Integer.MAX_VALUE - chunk.length)) {
                SecurityExceptions.throwSecurityException("exceeded size limit");
                return null;
            }
            resultSize += chunk.length;
        }
        byte[] result = new byte[resultSize];
        int position = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, position, chunk.length);
            position += chunk.length;
        }
        return result;
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        // Relative get and put advance x, y and output by length each.
        if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
            String message = "That combination of buffers, offsets and length to xor result in out-of-bond accesses.";
            ArgumentChecks.fail(message);
            return;
        }

        for (int i = 0; i < length; ++i) {
            byte xored = (byte) (x.get() ^ y.get());
            output.put(xored);
        }
    }

    public static final byte[] xorArrays(byte[] x, byte[] y) {
        int length = x.length;
        if (length != y.length) {
            String message = "The lengths of x and y should match.";
            ArgumentChecks.fail(message);
            return null;
        }

        return xorArrayRange(x, 0, y, 0, length);
    }

    public static final boolean constantTimeEquals(byte[] first, byte[] second) {
        if (first != null && second != null && first.length == second.length) {
            int difference = 0;

            for (int i = 0; i < first.length; ++i) {
                // Any differing bit stays set in difference: 0x01 against 0x03 leaves 0x02, so the
                // result is false, while two empty arrays give true.
                difference |= first[i] ^ second[i];
            }

            if (difference == 0) {
                return true;
            }
        }

        return false;
    }

    public static final byte[] xorArrayRange(byte[] x, int xOffset, byte[] y, int yOffset, int length) {
        // Written as a subtraction so xOffset + length is never computed: an x of length 8 with
        // length 4 and xOffset 5 gives 4 >= 5, which fails.
        if (x.length - length >= xOffset && y.length - length >= yOffset) {
            byte[] result = new byte[length];

            for (int i = 0; i < length; ++i) {
                result[i] = (byte) (x[i + xOffset] ^ y[i + yOffset]);
            }

            return result;
        } else {
            String message = "That combination of buffers, offsets and length to xor result in out-of-bond accesses.";
            ArgumentChecks.fail(message);
            return null;
        }
    }
}

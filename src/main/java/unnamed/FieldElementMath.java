/*
 * Field elements are long[10] arrays spanning 5·26 + 5·25 = 255 bits, and overflow past bit 255
 * returns multiplied by 19, so arithmetic is modulo 2^255 − 19. multiply and square build 19
 * unreduced product terms, then reduce folds terms 10 to 18 into 0 to 9 and carry normalizes the
 * limbs. add, subtract and scalarMultiply work limb by limb with no carry. toBytes and fromBytes
 * convert between limbs and 32 little-endian bytes, toBytes subtracting the modulus once when
 * needed.
 */
package unnamed;

import java.util.Arrays;

/* Arithmetic on field elements stored as ten limbs that alternate between 26 and 25 bits. */
public abstract class FieldElementMath {

    /**
     * Byte where each limb starts: limbs begin at bits 0, 26, 51, 77, 102, 128, 153, 179, 204,
     * 230, so bit 51 lands in byte 6.
     */
    public static final int[] bitOffsets = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /**
     * Bit inside that start byte: bit 51 = 6·8 + 3 gives shift 3, bit 128 = 16·8 gives shift 0.
     */
    public static final int[] limbShifts = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Even limbs use the 26-bit entry and odd limbs the 25-bit one, picked by index & 1, as with
     * limbBits.
     */
    public static final int[] limbMasks = {0x03FFFFFF, 0x01FFFFFF};
    public static final int[] limbBits = {26, 25};

    /**
     * tmp is fresh for each call and x, y are read fully before out is written, so out may be the
     * same array as x or y.
     */
    public static void multiply(long[] out, long[] x, long[] y) {
        final long[] tmp = new long[19];
        multiplyRaw(tmp, x, y);
        reduce(tmp, out);
    }

    public static void multiplyRaw(long[] tmp, long[] x, long[] y) {
        /* Products of two odd-indexed (25-bit) limbs are doubled to keep the mixed radix aligned. */
        tmp[0] = x[0] * y[0];
        tmp[1] = x[0] * y[1] + x[1] * y[0];
        // Example: x[1]·y[1] weighs 2^26·2^26 = 2^52, but slot 2 stands for 2^51, so that product
        // counts twice.
        tmp[2] = 2 * x[1] * y[1] + x[0] * y[2] + x[2] * y[0];
        tmp[3] = x[1] * y[2] + x[2] * y[1] + x[0] * y[3] + x[3] * y[0];
        tmp[4] = x[2] * y[2] + 2 * (x[1] * y[3] + x[3] * y[1]) + x[0] * y[4] + x[4] * y[0];
        tmp[5] = x[2] * y[3] + x[3] * y[2] + x[1] * y[4] + x[4] * y[1] + x[0] * y[5] + x[5] * y[0];
        tmp[6] = 2 * (x[3] * y[3] + x[1] * y[5] + x[5] * y[1]) + x[2] * y[4] + x[4] * y[2] + x[0] * y[6] + x[6] * y[0];
        tmp[7] = x[3] * y[4] + x[4] * y[3] + x[2] * y[5] + x[5] * y[2] + x[1] * y[6] + x[6] * y[1] + x[0] * y[7] + x[7] * y[0];
        tmp[8] = x[4] * y[4] + 2 * (x[3] * y[5] + x[5] * y[3] + x[1] * y[7] + x[7] * y[1]) + x[2] * y[6] + x[6] * y[2] + x[0] * y[8] + x[8] * y[0];
        tmp[9] = x[4] * y[5] + x[5] * y[4] + x[3] * y[6] + x[6] * y[3] + x[2] * y[7] + x[7] * y[2] + x[1] * y[8] + x[8] * y[1] + x[0] * y[9] + x[9] * y[0];
        tmp[10] = 2 * (x[5] * y[5] + x[3] * y[7] + x[7] * y[3] + x[1] * y[9] + x[9] * y[1]) + x[4] * y[6] + x[6] * y[4] + x[2] * y[8] + x[8] * y[2];
        tmp[11] = x[5] * y[6] + x[6] * y[5] + x[4] * y[7] + x[7] * y[4] + x[3] * y[8] + x[8] * y[3] + x[2] * y[9] + x[9] * y[2];
        tmp[12] = x[6] * y[6] + 2 * (x[5] * y[7] + x[7] * y[5] + x[3] * y[9] + x[9] * y[3]) + x[4] * y[8] + x[8] * y[4];
        tmp[13] = x[6] * y[7] + x[7] * y[6] + x[5] * y[8] + x[8] * y[5] + x[4] * y[9] + x[9] * y[4];
        tmp[14] = 2 * (x[7] * y[7] + x[5] * y[9] + x[9] * y[5]) + x[6] * y[8] + x[8] * y[6];
        tmp[15] = x[7] * y[8] + x[8] * y[7] + x[6] * y[9] + x[9] * y[6];
        tmp[16] = x[8] * y[8] + 2 * (x[7] * y[9] + x[9] * y[7]);
        tmp[17] = x[8] * y[9] + x[9] * y[8];
        tmp[18] = 2 * x[9] * y[9];
    }

    public static void reduce(long[] tmp, long[] out) {
        reduceHigh(tmp);
        carry(tmp);
        System.arraycopy(tmp, 0, out, 0, 10);
    }

    public static void carry(long[] tmp) {
        /* Brings limbs into their 26/25-bit ranges; the overflow of the top limb wraps around times 19. */
        tmp[10] = 0;
        long carry;
        for (int i = 0; i < 10; i += 2) {
            // Division truncates toward zero, so a negative limb keeps a negative remainder
            // instead of borrowing; limbs may stay signed.
            carry = tmp[i] / (1 << 26);
            tmp[i] -= (carry << 26);
            tmp[i + 1] += carry;

            carry = tmp[i + 1] / (1 << 25);
            tmp[i + 1] -= (carry << 25);
            tmp[i + 2] += carry;
        }
        // 16x + 2x + x is 19x because 2^255 counts as 19; the final carry from limb 0 absorbs what
        // this fold adds.
        carry = tmp[0] + 16 * tmp[10] + 2 * tmp[10] + tmp[10];
        tmp[0] = carry;
        tmp[10] = 0;
        carry = tmp[0] / (1 << 26);
        tmp[0] -= (carry << 26);
        tmp[1] += carry;
    }

    public static void reduceHigh(long[] tmp) {
        /* Folds limbs 10..18 into limbs 0..8. */
        tmp[8] += 16 * tmp[18] + 2 * tmp[18] + tmp[18]; /* * 19 */
        tmp[7] += 16 * tmp[17] + 2 * tmp[17] + tmp[17]; /* * 19 */
        tmp[6] += 16 * tmp[16] + 2 * tmp[16] + tmp[16]; /* * 19 */
        tmp[5] += 16 * tmp[15] + 2 * tmp[15] + tmp[15]; /* * 19 */
        tmp[4] += 16 * tmp[14] + 2 * tmp[14] + tmp[14]; /* * 19 */
        tmp[3] += 16 * tmp[13] + 2 * tmp[13] + tmp[13]; /* * 19 */
        tmp[2] += 16 * tmp[12] + 2 * tmp[12] + tmp[12]; /* * 19 */
        tmp[1] += 16 * tmp[11] + 2 * tmp[11] + tmp[11]; /* * 19 */
        tmp[0] += 16 * tmp[10] + 2 * tmp[10] + tmp[10]; /* * 19 */
    }

    public static void scalarMultiply(long[] out, long[] a, long b) {
        for (int i = 0; i < 10; ++i) out[i] = a[i] * b;
    }

    public static void square(long[] out, long[] in) {
        /* Variant of multiply that takes advantage of both operands being equal. */
        long r0 = in[0];
        long r1 = in[1];
        long r2 = in[2];
        long r3 = in[3];
        long r4 = in[4];
        long r5 = in[5];
        long r6 = in[6];
        long r7 = in[7];
        long r8 = in[8];
        long r9 = in[9];

        long[] t = new long[19];
        t[0] = r0 * r0;
        t[1] = 2 * r0 * r1;
        t[2] = 2 * (r1 * r1 + r0 * r2);
        t[3] = 2 * (r1 * r2 + r0 * r3);
        // Cross terms appear twice because both operand orders are equal; r1·r3 is also an
        // odd-by-odd product, so it gets 2·2 = 4.
        t[4] = r2 * r2 + 4 * r1 * r3 + 2 * r0 * r4;
        t[5] = 2 * (r2 * r3 + r1 * r4 + r0 * r5);
        t[6] = 2 * (r3 * r3 + r2 * r4 + r0 * r6 + 2 * r1 * r5);
        t[7] = 2 * (r3 * r4 + r2 * r5 + r1 * r6 + r0 * r7);
        t[8] = r4 * r4 + 2 * (r2 * r6 + r0 * r8 + 2 * (r1 * r7 + r3 * r5));
        t[9] = 2 * (r4 * r5 + r3 * r6 + r2 * r7 + r1 * r8 + r0 * r9);
        t[10] = 2 * (r5 * r5 + r4 * r6 + r2 * r8 + 2 * (r3 * r7 + r1 * r9));
        t[11] = 2 * (r5 * r6 + r4 * r7 + r3 * r8 + r2 * r9);
        t[12] = r6 * r6 + 2 * (r4 * r8 + 2 * (r5 * r7 + r3 * r9));
        t[13] = 2 * (r6 * r7 + r5 * r8 + r4 * r9);
        t[14] = 2 * (r7 * r7 + r6 * r8 + 2 * r5 * r9);
        t[15] = 2 * (r7 * r8 + r6 * r9);
        t[16] = r8 * r8 + 4 * r7 * r9;
        t[17] = 2 * r8 * r9;
        t[18] = 2 * r9 * r9;
        reduce(t, out);
    }

    public static void subtract(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; ++i) {
            out[i] = a[i] - b[i];
        }
    }

    public static void add(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; ++i) out[i] = a[i] + b[i];
    }

    public static byte[] toBytes(long[] val) {
        // Works on a copy, leaving the caller's array unchanged; limbs are assumed to fit a signed
        // 32-bit range, since signs are read from bit 31 and carries are cast to int.
        long[] t = Arrays.copyOf(val, 10);

        /* Propagate borrows upwards so that the limbs become non-negative; the top limb wraps around times 19. */
        for (int x = 0; x < 2; ++x) {
            for (int i = 0; i < 9; ++i) {
                final long limb = t[i];
                final int bitsToShift = limbBits[i & 1];
                // For a negative limb, (limb >> 31 & limb) is the limb itself and the shift floors
                // it: −5 in a 26-bit slot gives carry 1, the limb becomes 2^26 − 5 and the next
                // limb loses 1.
                final int carry = -(int) ((limb >> 31 & limb) >> bitsToShift);
                t[i] = limb + (carry << bitsToShift);
                t[i + 1] -= carry;
            }
            final long top = t[9];
            final int carry = -(int) ((top >> 31 & top) >> 25);
            t[9] = top + (carry << 25);
            // A borrow out of limb 9 stands for 2^255, taken back from limb 0 as 19.
            t[0] -= carry * 19;
        }

        final long first = t[0];
        final int borrow = -(int) ((first >> 31 & first) >> 26);
        t[0] = first + (borrow << 26);
        t[1] -= borrow;

        /* Carry each limb into its 26/25-bit range. */
        for (int x = 0; x < 2; ++x) {
            for (int i = 0; i < 9; ++i) {
                final long limb = t[i];
                final int j = i & 1;
                final int bitsToKeep = limbBits[j];
                t[i] = limbMasks[j] & limb;
                t[i + 1] += (int) (limb >> bitsToKeep);
            }
            final long top = t[9];
            t[9] = 0x01FFFFFF & top;
            t[0] += (int) (top >> 25) * 19;
        }

        /* Constant-time check whether the value is at least the modulus; if so, subtract it once. */
        int mask = ~((int) t[0] - 0x03FFFFED >> 31);
        for (int i = 1; i < 10; ++i) {
            // equal is all ones only when t[i] equals the full mask for its width; the shift-and
            // chain keeps bit 31 set only then, and >> 31 spreads it to −1 or 0.
            int equal = ~((int) t[i] ^ limbMasks[i & 1]);
            equal &= equal << 16;
            equal &= equal << 8;
            equal &= equal << 4;
            equal &= equal << 2;
            mask &= (equal & equal << 1) >> 31;
        }

        // Subtracting 2^26 − 19 from limb 0 and full masks from the rest removes the modulus limb
        // by limb; with mask 0 nothing changes.
        t[0] -= (mask & 0x03FFFFED);
        final long oddMask = 0x01FFFFFF & mask;
        t[1] -= oddMask;
        for (int i = 2; i < 10; i += 2) {
            t[i] -= (mask & 0x03FFFFFF);

            t[i + 1] -= oddMask;
        }

        for (int x = 0; x < 10; ++x) t[x] = t[x] << limbShifts[x];

        final byte[] s = new byte[32];
        // Each limb writes four bytes and neighbours share a byte, so OR merges them: limb 0 fills
        // bits 0 to 25 and limb 1 starts at bit 2 of byte 3.
        for (int x = 0; x < 10; ++x) {
            final int offset = bitOffsets[x];
            final int j = x & 1;

            if (j == 0) {
                s[offset] |= (byte) (t[x] & 0xff);
                s[offset + 1] |= (byte) ((t[x] >> 8) & 0xff);
                s[offset + 2] |= (byte) ((t[x] >> 16) & 0xff);
                s[offset + 3] |= (byte) ((t[x] >> 24) & 0xff);
            } else {
                s[offset] |= (byte) (t[x] & 0xff);
                s[offset + 1] |= (byte) ((t[x] >> 8) & 0xff);
                s[offset + 2] |= (byte) ((t[x] >> 16) & 0xff);
                s[offset + 3] |= (byte) ((t[x] >> 24) & 0xff);
            }
        }

        return s;
    }

    /**
     * Reads four little-endian bytes from each limb's start byte, shifts down to its bit and
     * masks; limb 9 covers bits 230 to 254, so input bit 255 is dropped.
     */
    public static long[] fromBytes(byte[] in) {
        long[] s = new long[10];

        for (int x = 0; x < 10; ++x) {
            final int b = bitOffsets[x];
            final int nextB = b + 1;
            final int nextNextB = b + 2;
            final int nextNextNextB = b + 3;

            final int k = x & 1;

            if (k == 0) {
                s[x] = ((in[b] & 0xFFL)
                        | ((in[nextB] & 0xFFL) << 8)
                        | ((in[nextNextB] & 0xFFL) << 16)
                        | ((in[nextNextNextB] & 0xFFL) << 24))
                        >> limbShifts[x] & limbMasks[k];

            } else {
                s[x] = ((in[b] & 0xFFL)
                        | ((in[nextB] & 0xFFL) << 8)
                        | ((in[nextNextB] & 0xFFL) << 16)
                        | ((in[nextNextNextB] & 0xFFL) << 24))
                        >> limbShifts[x] & 0x01FFFFFF;
            }
        }

        return s;
    }
}

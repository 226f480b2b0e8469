/*
 * Helpers for 16-byte blocks: padBlock pads a short input, and doubleBlock shifts a full block
 * left by one bit and applies a conditional XOR.
 */
package unnamed;

import java.util.Arrays;

public abstract class CmacBlockUtil {
    public static byte[] padBlock(byte[] block) {
        int length = block.length;
        if (length < 16) {
            block = Arrays.copyOf(block, 16);
            // E.g. with 3 input bytes, bytes 0-2 keep the data, byte 3 becomes 0x80, and bytes
            // 4-15 stay zero.
            block[length] = (byte)-128;
            return block;
        } else {
            ArgumentChecks.fail("x must be smaller than a block.");
            return null;
        }
    }

    public static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] result = new byte[16];

            int i;
            for(i = 0; i < 16; ++i) {
                int doubled = block[i] + block[i];
                result[i] = (byte)(doubled & 254);
                if (i < 15) {
                    result[i] = (byte)((byte)(block[i + 1] >> 7 & 1) | result[i]);
                }
            }

            i = result[15];
            // block[0] >> 7 is -1 when its top bit is set, so the last byte is XORed with 135;
            // otherwise it is XORed with 0.
            result[15] = (byte)((byte)(block[0] >> 7 & 135) ^ i);
            return result;
        } else {
            ArgumentChecks.fail("value must be a block.");
            return null;
        }
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Decodes multi-byte UTF-8 sequences into UTF-16 chars. Malformed input is
 * reported as a parse error and leaves the output untouched.
 */
public abstract class Utf8Codec {

    /**
     * Bytes are signed in Java, so any byte with the high bit set (0x80..0xFF) is negative and is
     * not ASCII.
     */
    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    /**
     * Writes one char at pos from a two-byte sequence; on failure the error is reported and chars
     * stays unchanged.
     */
    public static void decodeTwoBytes(byte b1, byte b2, char[] chars, int pos) {
        // Lead bytes below 0xC2 would be overlong encodings.
        if ((b1 < -62) || isNotContinuation(b2)) {
            ParseErrors.fail("Protocol message had invalid UTF-8.");
            return;
        }
        chars[pos] = (char) (((b1 & 0x1f) << 6) | (b2 & 0x3f));
    }

    public static void decodeThreeBytes(byte b1, byte b2, byte b3, char[] chars, int pos) {
        // An 0xE0 lead needs a second byte of at least 0xA0 to avoid an overlong form, and an 0xED
        // lead needs one below 0xA0 to avoid surrogate code points.
        if (isNotContinuation(b2)
                || (b1 == (byte) 0xe0 && b2 < (byte) 0xa0)
                || (b1 == (byte) 0xed && b2 >= (byte) 0xa0)
                || isNotContinuation(b3)) {
            ParseErrors.fail("Protocol message had invalid UTF-8.");
            return;
        }
        chars[pos] = (char) (((b1 & 0x0f) << 12) | ((b2 & 0x3f) << 6) | (b3 & 0x3f));
    }

    public static void decodeFourBytes(
            byte b1, byte b2, byte b3, byte b4, char[] chars, int pos) {
        // Check that the bytes are valid UTF-8 as per the spec.
        if (isNotContinuation(b2)
                || (b1 << 28) + (b2 + 0x70) >> 30 != 0
                || isNotContinuation(b3)
                || isNotContinuation(b4)) {
            ParseErrors.fail("Protocol message had invalid UTF-8.");
            return;
        }
        int codepoint =
                ((b1 & 0x07) << 18)
                        | ((b2 & 0x3f) << 12)
                        | ((b3 & 0x3f) << 6)
                        | (b4 & 0x3f);
        // Writes a surrogate pair at pos and pos + 1. For U+1F600 that gives 0xD83D then 0xDE00.
        chars[pos] =  (char) ((codepoint >>> 10)
                + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
        chars[pos + 1] =  (char) ((codepoint & 0x03ff) + Character.MIN_LOW_SURROGATE);
    }

    public static boolean isNotContinuation(byte b) {
        // Continuation bytes are 0x80..0xBF.
        return b > -65;
    }
}

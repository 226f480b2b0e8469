/*
 * UTF-8 helpers over byte arrays. encodeUtf8 writes a String into bytes from offset up to offset +
 * length and returns the end position. isValidUtf8 checks that bytes from index up to limit form
 * well-formed UTF-8. Both start with a plain-ASCII loop and switch to a multibyte loop at the
 * first non-ASCII value.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final int MODE;

    static {
        MODE = 0;
        // Reading the field makes sure Utf8Platform is initialised first.
        int platformState = Utf8Platform.state;
    }

    public static int encodeUtf8(String str, byte[] bytes, int offset, int length) {
        int strLength = str.length();
        int index = 0;
        int limit;
        // ASCII fast path: stops at the end of the string, at the end of the room, or at the first
        // char of 0x80 or above.
        while (true) {
            limit = offset + length;
            if (index >= strLength) {
                break;
            }
            int pos = index + offset;
            if (pos >= limit) {
                break;
            }
            char c = str.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[pos] = (byte) c;
            index++;
        }
        if (index == strLength) {
            // Every char took one byte here, so "abc" written at offset 5 returns 8.
            return offset + strLength;
        }
        int pos = offset + index;
        while (index < strLength) {
            char charAt = str.charAt(index);
            if (charAt < '\u0080' && pos < limit) {
                bytes[pos] = (byte) charAt;
                pos++;
            } else if (charAt < '\u0800' && pos <= limit - 2) {
                bytes[pos] = (byte) ((charAt >>> 6) | 0x3c0);
                bytes[pos + 1] = (byte) ((charAt & 0x3f) | 0x80);
                pos += 2;
            } else if ((charAt < '\ud800' || charAt > '\udfff') && pos <= limit - 3) {
                bytes[pos] = (byte) ((charAt >>> 12) | 0x1e0);
                bytes[pos + 1] = (byte) (((charAt >>> 6) & 0x3f) | 0x80);
                bytes[pos + 2] = (byte) ((charAt & 0x3f) | 0x80);
                pos += 3;
            } else if (pos <= limit - 4) {
                index++;
                if (index != str.length()) {
                    char lowSurrogate = str.charAt(index);
                    if (Character.isSurrogatePair(charAt, lowSurrogate)) {
                        int codePoint = Character.toCodePoint(charAt, lowSurrogate);
                        bytes[pos] = (byte) ((codePoint >>> 18) | 0xf0);
                        bytes[pos + 1] = (byte) (((codePoint >>> 12) & 0x3f) | 0x80);
                        bytes[pos + 2] = (byte) (((codePoint >>> 6) & 0x3f) | 0x80);
                        bytes[pos + 3] = (byte) ((codePoint & 0x3f) | 0x80);
                        pos += 4;
                        index++;
                        continue;
                    }
                }
                // A surrogate that is not followed by its pair, including one at the end of the
                // string, is handed to the play_billing s.a call, and its result is returned.
                return com.google.android.gms.internal.play_billing.s.a(str, bytes, offset, length);
            } else {
                if (charAt >= '\ud800' && charAt <= '\udfff') {
                    index++;
                    if (index == str.length() || !Character.isSurrogatePair(charAt, str.charAt(index))) {
                        return com.google.android.gms.internal.play_billing.s.a(str, bytes, offset, length);
                    }
                }
                // Reached when the char does not fit in the room left; a broken surrogate is still
                // handed on before this space error.
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            index++;
        }
        return pos;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Bytes are signed, so ASCII values are 0 and above, and continuation bytes 0x80 to 0xBF
        // are -128 to -65.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                // A two-byte lead lies below 0xE0. The check b >= -62 rejects 0xC0, 0xC1 and any
                // stray continuation byte, which also lands in this branch.
                if (b < -32) {
                    if (next >= limit) {
                        return false;
                    }
                    if (b >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (b < -16) {
                    if (next >= limit - 1) {
                        return false;
                    }
                    int third = index + 2;
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0, and after 0xED it must be
                    // below 0xA0; this rules out overlong forms and surrogate code points.
                    if (second <= -65 && ((b != -32 || second >= -96) && (b != -19 || second < -96))) {
                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (next >= limit - 2) {
                    return false;
                } else {
                    int third = index + 2;
                    byte second = bytes[next];
                    // The shift packs the lead's low nibble above second + 112 and requires the
                    // top two bits to be zero. So 0xF0 needs a second byte of at least 0x90, 0xF4
                    // needs at most 0x8F, and 0xF5 and up fail. For example, 0xF0 0x80 gives 0 +
                    // (-16), whose shift is -1, so it is rejected.
                    if (second <= -65 && (((b << 28) + (second + 112)) >> 30) == 0) {
                        int fourth = index + 3;
                        if (bytes[third] <= -65) {
                            index += 4;
                            if (bytes[fourth] <= -65) {
                                continue;
                            }
                        }
                    }
                    return false;
                }
            }
            index = next;
        }
        return true;
    }
}

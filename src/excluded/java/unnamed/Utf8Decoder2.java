/*
 * Decodes one multi-byte UTF-8 sequence into UTF-16 chars at index i, and throws zzadi.d() on a
 * bad continuation byte or lead-byte range.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzadi;

public abstract class Utf8Decoder2 {

  public static void decodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] chArr, int i)
      throws zzadi {
    // The shift test keeps the plane within 1..16. For example, b1 0xF0 with b2 0x8F yields -1 and
    // is rejected.
    if (isNotTrailingByte(b2) || (((b1 << 28) + (b2 + 112)) >> 30) != 0 || isNotTrailingByte(b3)
        || isNotTrailingByte(b4)) {
      throw zzadi.d();
    } else {
      int codePoint = (b2 & 63) << 12 | ((b1 & 7) << 18) | (b3 & 63) << 6 | (b4 & 63);
      // Split the supplementary code point into a high and a low surrogate.
      chArr[i] = (char) ((codePoint >>> 10) + 55232);
      chArr[i + 1] = (char) ((codePoint & 1023) + 56320);
    }
  }

  public static void decodeThreeBytes(byte b, byte b2, byte b3, char[] chArr, int i)
      throws zzadi {
    // Rejects overlong forms (0xE0 followed by a byte below 0xA0) and surrogates (0xED followed by
    // 0xA0 or above).
    if (isNotTrailingByte(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotTrailingByte(b3)))) {
      throw zzadi.d();
    } else {
      // For example, bytes E2 82 AC give 0x2000|0x80|0x2C = U+20AC.
      char c = (char) ((b2 & 63) << 6 |  (b & 15) << 12 | (b3 & 63));
      chArr[i] = c;
    }
  }

  public static void decodeTwoBytes(byte b, byte b2, char[] chArr, int i)
      throws zzadi {
    // Lead bytes 0xC0 and 0xC1 would give overlong forms, so they are rejected.
    if (b < -62 || isNotTrailingByte(b2)) {
      throw zzadi.d();
    } else {
      int codePoint = ((b & 31) << 6) | (b2 & 63);
      chArr[i] = (char) codePoint;
    }
  }

  public static boolean isAsciiByte(byte b) {
    return b >= 0;
  }

  public static boolean isNotTrailingByte(byte b) {
    // Continuation bytes are -128..-65 when signed (0x80..0xBF).
    return b > -65;
  }
}

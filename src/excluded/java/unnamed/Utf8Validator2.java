/*
 * Checks a byte range against UTF-8 well-formedness rules. It first skips a leading run of ASCII
 * bytes and then validates multibyte sequences one at a time.
 */
package unnamed;

public final class Utf8Validator2 extends Utf8Processor {
  // Returns 0 when the bytes are well-formed, -1 when malformed, otherwise a state for an incomplete trailing sequence.
  @Override
  public final int validateUtf8(int index, byte[] array, int offset, int limit) {
    int i;
    // Non-negative bytes are ASCII, so a range made only of ASCII returns 0 without entering the
    // main loop.
    for (i = offset; i < limit && array[i] >= 0; i++) {
    }
    if (i >= limit) {
      return 0;
    }
    while (i < limit) {
      int j = i + 1;
      byte byte0 = array[i];
      if (byte0 < 0) {
        if (byte0 < -32) {
          if (j < limit) {
            // Lead bytes 0xC0 and 0xC1, which are below -62, would form overlong two-byte
            // sequences, so they are malformed.
            if (byte0 >= -62) {
              i += 2;
              if (array[j] <= -65) {
                continue;
              }
            }
            return -1;
          }
          return byte0;
        }
        if (byte0 < -16) {
          // A three-byte sequence cut off by limit is handed to w1.a, along with the position
          // after the lead byte.
          if (j >= limit - 1) {
            return com.google.android.gms.internal.cast.w1.a(array, j, limit);
          }
          int k = i + 2;
          byte byte1 = array[j];
          if (byte1 <= -65) {
            // After lead 0xE0 the second byte must be at least 0xA0 to rule out overlong forms,
            // and after 0xED it must stay below 0xA0 to rule out surrogates.
            if (byte0 == -32 && byte1 < -96) {
              return -1;
            }
            if (byte0 == -19 && byte1 >= -96) {
              return -1;
            }
            i += 3;
            if (array[k] <= -65) {
              continue;
            }
          }
          return -1;
        }
        if (j >= limit - 2) {
          return com.google.android.gms.internal.cast.w1.a(array, j, limit);
        }
        int k = i + 2;
        int byte1 = array[j];
        if (byte1 <= -65) {
          byte1 += 112;
          // Adding 112 and shifting folds the lead and second byte into one test that rejects
          // overlong four-byte forms and code points above U+10FFFF.
          if ((byte0 << 28) + byte1 >> 30 == 0) {
            int m = i + 3;
            if (array[k] <= -65) {
              i += 4;
              if (array[m] <= -65) {
                continue;
              }
            }
          }
        }
        return -1;
      }
      i = j;
    }
    return 0;
  }
}

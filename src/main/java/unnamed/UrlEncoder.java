/*
 * Percent-encodes text over its UTF-8 bytes, keeping unreserved ASCII and writing each other byte
 * as "%" plus two uppercase hex digits.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.CharsKt;

public abstract class UrlEncoder {
   // Letters, digits and "-", ".", "_", "~" are left as they are.
   public static final boolean isUnreserved(int ch) {
      // The ranges are half-open, so 123, 91 and 58 fall outside.
      if (97 <= ch) {
         if (ch < 123) {
            return true;
         }
      }

      if (65 <= ch) {
         if (ch < 91) {
            return true;
         }
      }

      if (48 <= ch) {
         if (ch < 58) {
            return true;
         }
      }

      if (ch == 45) {
         return true;
      } else if (ch == 46) {
         return true;
      } else if (ch == 95) {
         return true;
      } else {
         return ch == 126;
      }
   }

   public static final String percentEncodeByte(int value) {
      String hex = Integer.toString(value, CharsKt.checkRadix(16));
      hex.getClass();
      hex = hex.toUpperCase(Locale.ROOT);
      hex.getClass();
      // Single-digit values are zero-padded: 10 gives "a", then "A", then "%0A".
      return "%" + (hex.length() == 1 ? "0".concat(hex) : hex);
   }

   public static final String encode(String text) {
      // Null text fails here with a NullPointerException.
      text.getClass();
      StringBuilder builder = new StringBuilder();
      byte[] bytes = kotlin.text.StringsKt.encodeToByteArray(text);
      int length = bytes.length;

      for(int index = 0; index < length; ++index) {
         byte current = bytes[index];
         // Masking maps signed bytes to 0 to 255, e.g. the first UTF-8 byte of "é" is -61, becomes
         // 195 and is encoded "%C3".
         int value = current & 255;
         if (isUnreserved(value)) {
            builder.append((char)value);
         } else {
            builder.append(percentEncodeByte(value));
         }
      }

      String result = builder.toString();
      return result;
   }
}

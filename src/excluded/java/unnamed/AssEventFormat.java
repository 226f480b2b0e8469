/*
 * Parses a "Format:" line into the zero-based positions of the start, end, style and text columns
 * plus the total column count. It returns null unless start, end and text are all found.
 */
package unnamed;

import android.text.TextUtils;

public final class AssEventFormat {
   public final int endIndex;
   public final int fieldCount;
   public final int startIndex;
   public final int styleIndex;
   public final int textIndex;

   public AssEventFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.styleIndex = styleIndex;
      this.textIndex = textIndex;
      this.fieldCount = fieldCount;
   }

   public static AssEventFormat parse(String formatLine) {
      boolean hasPrefix;
      if (formatLine.startsWith("Format:")) {
         hasPrefix = true;
      } else {
         hasPrefix = false;
      }

      ArgChecks.checkArgument(hasPrefix);
      // substring(7) drops exactly the seven characters of "Format:", so only the comma-separated
      // key list is split. An empty remainder gives no keys, and so a null result.
      String[] keys = TextUtils.split(formatLine.substring(7), ",");
      int startIndex = -1;
      int endIndex = -1;
      int styleIndex = -1;
      int textIndex = -1;

      // A key listed twice keeps the index of its last occurrence, because later matches overwrite
      // earlier ones.
      for(int i = 0; i < keys.length; ++i) {
         switch(StringNormalizer.normalize(keys[i].trim())) {
         case "end":
            endIndex = i;
            break;
         case "text":
            textIndex = i;
            break;
         case "start":
            startIndex = i;
            break;
         case "style":
            styleIndex = i;
            break;
         default:
            break;
         }
      }

      // Example: five keys whose normalized forms are layer, start, end, style, text give start 1,
      // end 2, style 3, text 4 and fieldCount 5. Without a style key, styleIndex stays -1 but a
      // result is still returned.
      if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
         return new AssEventFormat(startIndex, endIndex, styleIndex, textIndex, keys.length);
      }

      return null;
   }
}

/*
 * Reports whether Build.VERSION.SDK_INT is at least TIRAMISU, which is API level 33 (Android 13).
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
   public static boolean isAtLeastAndroid13() {
      boolean atLeast;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         atLeast = true;
      } else {
         atLeast = false;
      }

      return atLeast;
   }
}

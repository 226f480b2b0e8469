/*
 * Reports whether the current user is unlocked by querying the UserManager system service through
 * a nested helper.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockUtil {
  public static boolean isUserUnlocked(Context paramContext) {
    return UserUnlockUtil.UserUnlockChecker.isUserUnlocked(paramContext);
  }
  
  public abstract static class UserUnlockChecker {
    public static boolean isUserUnlocked(Context paramContext) {
        // getSystemService(Class) needs API 23 and UserManager.isUserUnlocked needs API 24.
        return paramContext.getSystemService(UserManager.class).isUserUnlocked();
    }
  }
}

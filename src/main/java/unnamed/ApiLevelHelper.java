/*
 * Returns the font weight adjustment from FontWeightHelper on Android 12 (API 31, S) and later,
 * and returns 0 on older versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ApiLevelHelper {
    public static final ApiLevelHelper INSTANCE = new ApiLevelHelper();

    public final int getSdkDependentValue(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return FontWeightHelper.INSTANCE.getFontWeightAdjustment(context);
        }
        return 0;
    }
}

/*
 * Toast helpers that all end in showToast, which silently skips a null context or null text.
 * Durations use Toast's int codes: 0 is short and 1 is long. Resource variants look up the text
 * first. showToastIfDebug shows a long toast only when the build-type string equals "debug".
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {
    public static boolean isDebugBuild(Context context) {
        return "debug".equals(context.getString(R.string.com_peltador_android_build_type));
    }

    public static void showLongToast(Context context, String str) {
        showToast(context, str, 1);
    }

    public static void showNoNetworkToast(Context context) {
        showToastRes(context, com.peltador.android.R.string.no_network_message_more_section, 1);
    }

    public static void showShortToast(Context context, String str) {
        showToast(context, str, 0);
    }

    public static void showShortToastRes(Context context, int i) {
        showToastRes(context, i, 0);
    }

    public static void showToastIfDebug(Context context, String str) {
        if (isDebugBuild(context)) {
            showLongToast(context, str);
        }
    }

    public static void showToastRes(Context context, int i, int i2) {
        // context.getString runs before showToast's null guard, so a null context throws here
        // instead of being skipped.
        showToast(context, context.getString(i), i2);
    }

    public static void showToast(Context context, String str, int i) {
        if (context != null && str != null) {
            Toast.makeText(context, str, i).show();
        }
    }
}

/*
 * Activity-result contract that asks for one runtime permission. getSynchronousResult skips the
 * request when the permission check already returns 0. Otherwise createIntent wraps the single
 * permission in the multi-permission request intent, and parseResult turns the returned grant
 * array into a Boolean.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class RequestPermissionContract extends ResultContract {
    public Intent createIntent(Context context, String permission) {
        // These getClass calls throw NullPointerException for a null context or permission.
        context.getClass();
        permission.getClass();
        return MultiplePermissionsContract.Companion.createRequestIntent(new String[]{permission});
    }

    public ResultContract.ImmediateResult checkPermission(Context context, String permission) {
        context.getClass();
        permission.getClass();
        // A check result of 0 gives an immediate TRUE. Any other value returns null, meaning no
        // immediate result.
        if (PermissionChecks.checkSelfPermission(context, permission) == 0) {
            return new ResultContract.ImmediateResult(Boolean.TRUE);
        }
        return null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancelled result or one without data counts as false.
        if (intent == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        boolean granted = false;
        // True as soon as any entry is 0. An empty or missing array gives false. For example, [-1,
        // 0] gives true and [-1] gives false.
        if (intArrayExtra != null) {
            int length = intArrayExtra.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                } else if (intArrayExtra[index] == 0) {
                    granted = true;
                    break;
                } else {
                    index++;
                }
            }
        }
        return Boolean.valueOf(granted);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Bridges the untyped method; an input that is not a String throws ClassCastException.
        return createIntent(context, (String) input);
    }

    @Override
    public ResultContract.ImmediateResult getSynchronousResult(Context context, Object input) {
        return checkPermission(context, (String) input);
    }
}

/*
 * Static argument checks that report failures through ArgumentChecks.fail, plus an activation
 * check that reports through CoroutineErrors.report.
 */
package unnamed;

import android.text.TextUtils;

public abstract class OmValidation {
    public static void checkCustomReferenceData(String customReferenceData, int width, String index) {
        // A string longer than 256 characters fails, while exactly 256 passes. A null string
        // throws NullPointerException on the length call.
        if (customReferenceData.length() > 256) {
            ArgumentChecks.fail("CustomReferenceData is greater than 256 characters");
        }
    }

    public static void checkActivated() {
        if (!OmSdkState.isActivated()) {
            CoroutineErrors.report("Method called before OM SDK activation");
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            ArgumentChecks.fail(errorMessage);
        }
    }

    public static void checkNotEmpty(String string, String errorMessage) {
        // TextUtils.isEmpty treats both null and the empty string as empty.
        if (TextUtils.isEmpty(string)) {
            ArgumentChecks.fail(errorMessage);
        }
    }
}

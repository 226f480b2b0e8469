package unnamed;

import android.os.Binder;

public abstract class BinderIdentityHelper {
    // Retries with the caller's identity cleared when the first call is refused.
    public static Object callWithCallerIdentity(IdentityCallable identityCallable) {
        try {
            return identityCallable.call();
        } catch (SecurityException e) {
            // Identity is restored in finally even if the retry throws. A second SecurityException
            // propagates to the caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return identityCallable.call();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}

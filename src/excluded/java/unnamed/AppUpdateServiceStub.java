/*
 * Base class for an in-process implementation of the app update service interface, plus
 * asInterface, which turns a Binder into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BinderBase implements BundleCallbackService {
    public static BundleCallbackService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A null binder gives null. A binder in the same process returns its local object
        // directly, and any other binder is wrapped in AppUpdateServiceProxy2.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof BundleCallbackService) {
            return (BundleCallbackService)queryLocalInterface;
        }
        return new AppUpdateServiceProxy2(binder);
    }

    protected AppUpdateServiceStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
}

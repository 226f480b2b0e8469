/*
 * Looks up this service's ServiceInfo with its metadata from the package manager, adding the flags
 * from ServiceInfoFlags to GET_META_DATA.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public abstract class PackageServiceBase extends Service {
    public static ServiceInfo getServiceInfo2(Context context) throws PackageManager.NameNotFoundException {
        int extraFlags = ServiceInfoFlags.getFlags();
        // Throws NameNotFoundException if the component is not declared in the package.
        return context.getPackageManager().getServiceInfo(
                new ComponentName(context, PackageServiceBase.class),
                PackageManager.GET_META_DATA | extraFlags
        );
    }

    public abstract static class ServiceInfoFlags {
        public static int getFlags() {
            return 512;
        }
    }
}

/*
 * Singleton factory that turns a binder into an interface for the named creator service. A null
 * binder yields null, a local object that is already the proxy type is returned as is, and
 * anything else is wrapped in a new proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class MobileAdsSettingManagerCreator implements OutOfContextCreatorFactory {
    public static final MobileAdsSettingManagerCreator INSTANCE = new MobileAdsSettingManagerCreator();

    @Override
    public final Object asInterface(Object binderObject) {
        IBinder iBinder = (IBinder) binderObject;
        if (iBinder == null) {
            return null;
        }
        // For a binder from another process, queryLocalInterface returns null, so the instanceof
        // test fails and a proxy is built around the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return queryLocalInterface instanceof MobileAdsSettingManagerCreatorProxy ? (MobileAdsSettingManagerCreatorProxy) queryLocalInterface : new MobileAdsSettingManagerCreatorProxy(iBinder);
    }
}

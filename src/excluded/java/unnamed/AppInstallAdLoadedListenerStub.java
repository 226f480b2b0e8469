/*
 * Base for a binder stub of an ad-loaded listener interface. asInterface converts an IBinder into
 * that interface, returning the in-process object when the binder holds one and otherwise wrapping
 * the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppInstallAdLoadedListenerStub extends BinderStub implements AppInstallAdLoadedListener {
    public static AppInstallAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string the constructor passes to the superclass, so a binder
        // created in this process is returned directly without proxying.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (iInterfaceQueryLocalInterface instanceof AppInstallAdLoadedListener) {
            return (AppInstallAdLoadedListener) iInterfaceQueryLocalInterface;
        }
        return new AppInstallAdLoadedListenerProxy(iBinder);
    }

    protected AppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
}

/*
 * Binder-backed SignalsCallback proxy that passes the remote IBinder and the ISignalsCallback
 * interface descriptor to ProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RtbSignalsCallbackProxy extends ProxyBase implements SignalsCallback {
    public RtbSignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}

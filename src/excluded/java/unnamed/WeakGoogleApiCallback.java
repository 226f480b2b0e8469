/*
 * Holds a zabe only through a WeakReference, so this object does not keep it reachable. zaa
 * forwards to zabe.zai only while the referent still exists.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabw;

import java.lang.ref.WeakReference;

public final class WeakGoogleApiCallback extends zabw {
    public final WeakReference callbackRef;

    public WeakGoogleApiCallback(zabe googleApiManager) {
        callbackRef = new WeakReference(googleApiManager);
    }

    @Override
    public final void zaa() {
        zabe target = (zabe) callbackRef.get();
        // Returns without effect once the referent has been collected.
        if (target == null) {
            return;
        }
        zabe.zai(target);
    }
}

/*
 * Binder proxy for the remote rewarded-video mediation listener named by the descriptor string in
 * the constructor. Each callback takes a parcel from T() and writes the wrapped object with
 * ParcelUtils.e. It then adds any extra argument after that object and sends the parcel through t2
 * with a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcas;

public final class MediationRewardedVideoAdListenerProxy extends ProxyBase implements IMediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void I0(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        // The codes used across this class (1, 3 to 9, 11 and 13) are all distinct. Most callbacks
        // share the same single-wrapper layout, so the code is the only thing that tells those
        // calls apart.
        t2(4, parcel);
    }

    @Override
    public final void L(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(1, parcel);
    }

    @Override
    public final void N(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(6, parcel);
    }

    @Override
    public final void X7(WrappedObject wrapper, zzcas reward) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        // The reward is written after the wrapper, so the receiver must read the two values in
        // that order.
        ParcelUtils.c(parcel, reward);
        t2(7, parcel);
    }

    @Override
    public final void g0(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(3, parcel);
    }

    @Override
    public final void k2(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(11, parcel);
    }

    @Override
    public final void w3(WrappedObject wrapper, int i) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        // The int goes into the parcel directly after the wrapper, whereas the reward object in X7
        // is written through ParcelUtils.c.
        parcel.writeInt(i);
        t2(9, parcel);
    }

    @Override
    public final void zzi(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(5, parcel);
    }

    @Override
    public final void zzl(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(8, parcel);
    }

    @Override
    public final void zzp(WrappedObject wrapper) {
        final Parcel parcel = T();
        ParcelUtils.e(parcel, wrapper);
        t2(13, parcel);
    }
}

/*
 * Client-side binder proxy for the offline utilities interface: each method fills a parcel from
 * obtainParcel and sends it through transact with a fixed transaction code. The remote side reads
 * arguments in the order they are written. The write order and the codes must therefore match the
 * service's interface: 1 startIntent, 3 flush, 4 registerListener, 5 reportPermissions, 6
 * scheduleUpload. flush sends a parcel with no arguments.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public final class OfflineUtilsProxy extends ProxyBase implements OfflineUtils {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void registerListener(AdRequest adRequest) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, adRequest);
        transact(4, parcel);
    }

    @Override
    public final void startIntent(Intent intent) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        transact(1, parcel);
    }

    @Override
    public final void reportPermissions(String[] strArr, int[] iArr, AdRequest adRequest) {
        Parcel parcel = obtainParcel();
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        ParcelUtils.writeInterface(parcel, adRequest);
        transact(5, parcel);
    }

    @Override
    public final void scheduleUpload(AdRequest adRequest, zza zzaVar) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, adRequest);
        ParcelUtils.writeParcelable(parcel, zzaVar);
        transact(6, parcel);
    }

    @Override
    public final void flush() {
        transact(3, obtainParcel());
    }
}

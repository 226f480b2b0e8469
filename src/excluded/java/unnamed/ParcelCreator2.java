/*
 * Parcelable creator that rebuilds zzp objects from a Parcel and allocates zzp arrays of the
 * requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new com.google.android.gms.internal.ads.zzp(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.ads.zzp[i];
    }
}

/*
 * Parcelable creator that rebuilds a zzq from a Parcel and allocates zzq arrays of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzq;

public final class ParcelableQCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel( Parcel parcel) {
      return new zzq(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzq[size];
   }
}

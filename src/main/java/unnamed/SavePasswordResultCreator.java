/*
 * Reads a SavePasswordResult from a Parcel in SafeParcel format. It validates the object header to
 * find where the object ends, then walks each field header up to that point. Field 1 is read as a
 * PendingIntent and any other field is skipped. If field 1 never appears, the result is built with
 * a null PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordResultCreator implements Parcelable.Creator {
   @Override 
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      PendingIntent pendingIntent = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
         }
      }

      // Throws if reading stopped anywhere other than the recorded end, which catches a malformed
      // or truncated parcel.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SavePasswordResult(pendingIntent);
   }

   @Override 
   public final Object[] newArray(int size) {
      return new SavePasswordResult[size];
   }
}

/*
 * Rebuilds a zzft from a safe-parcel payload. It reads the object header to find where the payload
 * ends, then walks the tagged fields in whatever order they arrive, and a repeated id overwrites
 * the earlier value. Field 1 is a string, fields 2 and 4 are ints, and field 3 is a nested zzm
 * read with that type's CREATOR. Unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    com.google.android.gms.ads.internal.client.zzm request = null;
    int adUnitLength = 0;
    int responseElapsedTime = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        str = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 2) {
        responseElapsedTime = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        request = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.ads.internal.client.zzm.CREATOR);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        adUnitLength = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // A field that never appeared keeps its default: null for the string and the nested object, 0
    // for both ints.
    return new zzft(str, responseElapsedTime, request, adUnitLength);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzft[i];
  }
}

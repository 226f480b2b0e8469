/*
 * Rebuilds a VersionInfoParcel from a safe-parcel encoded Parcel. Fields are read by id until the
 * object's end position; unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of the object, which bounds the read loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, false or 0.
        String versionString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int versionCode = 0;
        int secondaryVersionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 2-6 map to the version string, the two codes and the two flags. A repeated
            // id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    versionString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondaryVersionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order (string, two codes, two flags) follows the field ids, not the
        // order of the locals above.
        return new VersionInfoParcel(versionString, versionCode, secondaryVersionCode, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new VersionInfoParcel[i];
    }
}

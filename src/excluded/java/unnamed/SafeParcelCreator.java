/*
 * Rebuilds a zzbpv from a parcel in the SafeParcel layout. The object header gives the end
 * position, then each field header's id selects which local variable to fill, until that end is
 * reached. Fields missing from the parcel keep their defaults (false, 0 or null), and ids outside
 * 1 to 8 are skipped, so parcels with more or fewer fields still load.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbpv;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        long longValue = 0;
        String text = null;
        boolean secondFlag = false;
        int number = 0;
        byte[] bytes = null;
        String[] firstStrings = null;
        String[] secondStrings = null;
        // A repeated field id overwrites the earlier value, so the last one read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    firstStrings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    secondStrings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped somewhere other than the recorded end, e.g. when a field ran
        // past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor argument order differs from field id order: the long from id 8 goes last,
        // and the flag from id 7 just before it.
        return new zzbpv(firstFlag, text, number, bytes, firstStrings, secondStrings, secondFlag, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbpv[size];
    }
}

/*
 * Parcelable creator that rebuilds a MediaError from a safe-parcelable Parcel. createFromParcel
 * reads the object header to find where the object ends. It then loops over field headers up to
 * that position, storing fields 2 to 6 by id and skipping unknown ids. Fields may therefore arrive
 * in any order or be absent. Absent fields stay null, or 0 for the long in field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads MediaError instances from a safe-parcelable Parcel.
public final class MediaErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String customData = null;
        long j = 0;
        String createString = null;
        Integer readIntegerObject = null;
        String createString2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    createString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    readIntegerObject = SafeParcelReader.readIntegerObject(parcel, readHeader);
                    break;
                case 5:
                    createString2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    customData = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms reading stopped exactly at the object's end. SafeParcelReader throws if it
        // overran.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 6 is kept as a raw string and parsed only here, so a missing field 6 passes null
        // to CustomDataParser.parse.
        return new MediaError(createString, j, readIntegerObject, createString2, CustomDataParser.parse(customData));
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a MediaError array of the requested length, with every slot null.
        return new MediaError[i];
    }
}

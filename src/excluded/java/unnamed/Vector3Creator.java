/*
 * Parcelable creator that rebuilds a three-float zzat from a SafeParcel-encoded parcel. Field ids
 * 2, 3 and 4 supply the first, second and third float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Vector3Creator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzat[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop reads fields until the parcel
        // reaches it.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its value at 0.0f.
        float fx = 0.0f;
        float fy = 0.0f;
        float fz = 0.0f;
        while (parcel.dataPosition() < validate) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                fx = SafeParcelReader.readFloat(parcel, readHeader);
            } else if (fieldId == 3) {
                fy = SafeParcelReader.readFloat(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                fz = SafeParcelReader.readFloat(parcel, readHeader);
            }
        }
        // Throws when reading stopped anywhere other than the end position.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new zzat(fx, fy, fz);
    }
}

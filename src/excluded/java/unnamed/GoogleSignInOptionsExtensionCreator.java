/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel-encoded Parcel by reading
 * tagged fields until the object's end position. Field 1 and field 2 are ints and field 3 is a
 * Bundle; any other id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // read loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults remain when a field is absent: 0 for either int and null for the bundle.
        int first = 0;
        int second = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                first = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                second = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                // Skipping unknown ids lets parcels that carry extra fields still be read.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readHeader);
            }
        }
        // Confirms that reading stopped exactly at the object's end; SafeParcelReader reports a
        // parse error if it did not.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInOptionsExtensionParcelable(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator so the platform can allocate typed arrays of this
        // parcelable.
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}

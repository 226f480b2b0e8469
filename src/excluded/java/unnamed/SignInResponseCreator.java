/*
 * Parcelable.Creator that rebuilds a sign-in zak object from a Parcel in SafeParcel format. It
 * reads fields by id until the object's end position, checks that reading stopped exactly there,
 * and passes the values to the zak constructor. newArray makes typed zak arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zak[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, which bounds the read
        // loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.common.internal.zav accountResponse = null;
        int i = 0;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Field 1 is an int, 2 a ConnectionResult and 3 a zav. Unknown ids are skipped, and
            // absent fields keep 0 or null.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResponse = (com.google.android.gms.common.internal.zav) SafeParcelReader.createParcelable(parcel, readHeader, com.google.android.gms.common.internal.zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails when the read position does not match the end that the header declared.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new com.google.android.gms.signin.internal.zak(i, connectionResult, accountResponse);
    }
}

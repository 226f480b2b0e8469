/*
 * Parcelable creator that rebuilds a zzg from a SafeParcel-encoded parcel and allocates typed zzg
 * arrays. createFromParcel reads the object header to get the end offset, then reads tagged fields
 * in any order until that offset and passes them to the zzg constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.icing.zzk;

public final class IcingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzk[] elements = null;
        String string = null;
        Account account = null;
        // Fields 1 to 4 map to the zzk array, the string, the boolean and the Account. A field
        // absent from the parcel keeps its null or false start value, and a repeated one
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                elements = (zzk[]) SafeParcelReader.createTypedArray(parcel, header, zzk.CREATOR);
            } else if (fieldId == 2) {
                string = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId != 4) {
                    // Unknown ids are skipped rather than failing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.internal.icing.zzg(elements, string, flag, account);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.icing.zzg[i];
    }
}

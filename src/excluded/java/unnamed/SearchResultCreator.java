/*
 * Rebuilds a zzo from a Parcel in SafeParcel layout. The object header gives the end position,
 * then field headers are read until that end, each field id picks a reader, and the three values
 * go to the zzo constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.icing.zzo;

import java.util.ArrayList;

public final class SearchResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ArrayList list = null;
        String[] strings = null;
        // Fields may arrive in any order; one absent from the parcel stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            } else if (fieldId == 2) {
                list = SafeParcelReader.createTypedList(parcel, header,
                        com.google.android.gms.internal.icing.zzx.CREATOR);
            } else if (fieldId != 3) {
                // Unknown ids are skipped, so parcels carrying extra fields still read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                strings = SafeParcelReader.createStringArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzo(status, list, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}

/*
 * Rebuilds publisher ad view options from a parcel written in the safe-parcel field format, and
 * allocates typed arrays for the parcelable framework.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator  {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        // Validating the header returns the position where this object ends, and fields are read
        // until the parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is the boolean and fields 2 and 3 are binders. Unknown ids are skipped, so
            // extra fields do not break parsing, and absent fields stay false or null.
            switch (fieldId) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(z, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }
}

/*
 * Rebuilds ApplicationMetadata from a Parcel laid out in the SafeParcel format: a header gives the
 * object's end position, then tagged fields are read one by one until that position. Field ids 2
 * through 11 fill the constructor arguments, unknown ids are skipped, and fields that never appear
 * stay null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ApplicationMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end offset of this object's data in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        ArrayList images = null;
        ArrayList<String> strings = null;
        String field6 = null;
        Uri uri = null;
        String field8 = null;
        String field9 = null;
        Boolean flag10 = null;
        Boolean flag11 = null;
        // Fields may arrive in any order or not at all; each header's id picks the slot, and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    images = SafeParcelReader.createTypedList(parcel, readHeader, WebImage.CREATOR);
                    break;
                case 5:
                    strings = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so extra fields do
                    // not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset; a mismatch makes the reader
        // throw.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApplicationMetadata(field2, field3, images, strings, field6, uri, field8, field9, flag10, flag11);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for arrays; elements start as null.
        return new ApplicationMetadata[i];
    }
}

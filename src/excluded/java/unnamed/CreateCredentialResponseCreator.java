/*
 * Reads and writes CreateCredentialResponse objects in SafeParcel format. writeToParcel emits
 * field 1 as a string from g1() and field 2 as a Bundle from Y0(), inside one object header.
 * createFromParcel walks that header's fields by id and builds the response from whatever it
 * found. The two methods must keep the same field ids for a written object to read back correctly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;

public final class CreateCredentialResponseCreator implements Parcelable.Creator<CreateCredentialResponse> {
    public static void writeToParcel(CreateCredentialResponse createCredentialResponse, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value is left out rather than written as a null entry, so the reader
        // keeps its starting value of null for that field.
        SafeParcelWriter.writeString(parcel, 1, createCredentialResponse.g1(), false);
        SafeParcelWriter.writeBundle(parcel, 2, createCredentialResponse.Y0(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public CreateCredentialResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Bundle bundle = null;
        // validateObjectHeader returns the end offset of this object, so the loop reads only this
        // object's fields even if more data follows in the parcel.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Fields may come in any order; a repeated id overwrites the earlier value, and ids
            // other than 1 and 2 are skipped so extra fields do not stop the read.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if reading ran past the end offset, which catches a header whose size does not
        // match its contents.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CreateCredentialResponse(str, bundle);
    }

    @Override
    public CreateCredentialResponse[] newArray(int i) {
        return new CreateCredentialResponse[i];
    }
}

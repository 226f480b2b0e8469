/*
 * Rebuilds a zzv from a SafeParcel-encoded Parcel. Each field carries a header with an id from 1
 * to 8, and the loop reads whichever ids are present, in any order. The values are then passed to
 * the zzv constructor in id order. newArray supplies typed zzv arrays for Parcelable array
 * support.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids absent from the parcel keep these defaults: null for the objects and 0 for the long.
        String stringField8 = null;
        com.google.android.gms.ads.internal.client.zze parcelField3 = null;
        Bundle bundleField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        long longField2 = 0;
        String stringField7 = null;
        String stringField1 = null;
        // end is the position where this object's data stops, taken from the object header; the
        // loop reads field headers until the parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    parcelField3 = SafeParcelReader.createParcelable(parcel, readHeader,
                            com.google.android.gms.ads.internal.client.zze.CREATOR);
                    break;
                case 4:
                    bundleField4 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Ids other than 1 to 8 are skipped rather than rejected, so a parcel with
                    // extra fields still reads. A repeated id overwrites the earlier value.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end, so an overrun is reported instead of
        // passing silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.ads.internal.client.zzv(stringField1, longField2, parcelField3, bundleField4,
                stringField5, stringField6, stringField7, stringField8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.ads.internal.client.zzv[size];
    }
}

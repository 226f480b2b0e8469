/*
 * Turns a list into bytes. The list becomes a parcelable ArrayList, which is stored under key "c"
 * in a Bundle, written into a pooled Parcel and marshalled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class BundleSerializer {
    public byte[] serializeList(List list) {
        ArrayList parcelableArrayList = BundleUtils.toParcelableList(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", parcelableArrayList);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The bytes are taken before recycling, so returning the Parcel to the pool leaves the
        // result untouched.
        parcel.recycle();
        return bytes;
    }
}

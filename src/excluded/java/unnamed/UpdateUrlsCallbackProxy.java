/*
 * Client-side binder proxy for a callback interface: each method writes its argument into a parcel
 * and sends it under its own transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends ProxyBase implements UpdateUrlsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void onUpdateUrls(List list) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        // Code 1 carries the typed list, and onMessage uses code 2.
        sendTransaction(1, parcel);
    }

    @Override
    public final void onMessage(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        sendTransaction(2, parcel);
    }
}

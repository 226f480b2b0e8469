/*
 * Describes, as an IInterface, the calls a binder peer accepts: a zzba message, or a
 * ParcelFileDescriptor optionally paired with a zzbzu request.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzbzu;

public interface AdsFileBinder extends IInterface {
    void showMessage(zzba message);

    void sendFile(ParcelFileDescriptor fileDescriptor);

    void sendFileWithCallback(ParcelFileDescriptor fileDescriptor, zzbzu request);
}

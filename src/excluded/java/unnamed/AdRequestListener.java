/*
 * Binder interface that receives the ad request parcel and the ad response parcel through separate
 * calls.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzft;

public interface AdRequestListener extends IInterface {
    void setAdRequest(zzft adRequestInfoParcel);

    void setAdResponse(zzft adResponseInfoParcel);
}

/*
 * Declares a one-method callback that hands a zzt value to whoever implements it.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public interface ClientCallback {
    void onResult(zzt parcel);
}

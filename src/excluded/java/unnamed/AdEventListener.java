/*
 * Single-method callback that receives each ad event as a zze value.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener {
    void onAdEvent(zze event);
}

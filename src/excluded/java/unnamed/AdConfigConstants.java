/*
 * Exposes one shared constant, PERMISSION_SET, a zzguf value built once at class initialization
 * from three zzatq fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzguf;

public abstract class AdConfigConstants {


    public static final zzguf PERMISSION_SET = zzguf.t(
            zzatq.zzq,
            zzatq.zzm,
            zzatq.zzo);
}

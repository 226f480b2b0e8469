/*
 * A GservicesValue subclass whose constructor passes a string key and a Long default straight to
 * the superclass.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesLongFlag extends GservicesValue {
    public GservicesLongFlag(String str, Long l) {
        super(str, l);
    }

    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Long defaultValue = (Long) this.zzb;
        throw null;
    }
}

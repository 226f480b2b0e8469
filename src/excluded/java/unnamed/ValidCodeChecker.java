/*
 * Singleton validator that accepts an int only when zzbch.zzb returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbch;

public final class ValidCodeChecker implements ValueValidator2 {
    public static final ValueValidator2 INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(final int input) {
        return zzbch.zzb(input) != null;
    }
}

/*
 * Singleton IntValidator that accepts an int exactly when zzjs.zzb returns a non-null result for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjs;

public final class ValidationPredicate implements IntValidator {
    public static final IntValidator INSTANCE = new ValidationPredicate();

    @Override
    public final boolean isValid(int i) {
        return zzjs.zzb(i) != null;
    }
}

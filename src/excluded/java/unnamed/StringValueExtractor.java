/*
 * Reads a value from a ValueSource and passes it through Preconditions.checkNotNull, so a null
 * value throws instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.android.gms.common.internal.Preconditions;
public abstract class StringValueExtractor implements Factory {
    public static String extractValue(ValueSource valueGetter) {
        return (String) Preconditions.checkNotNull(valueGetter.getValue());
    }
}

/*
 * Gives static access to one shared raw Comparator, read from another class's static field on each
 * call.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorHolder {
    public static Comparator getComparator() {
        return com.google.android.gms.internal.fido.e.b;
    }
}

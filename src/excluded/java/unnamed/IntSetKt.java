/*
 * Creates IntSet instances: a shared empty set, single-element sets, and sets filled from an int
 * array.
 */
package unnamed;

public abstract class IntSetKt {
    /**
     * A single instance with capacity 0, returned by every getEMPTY() call.
     */
    public static final SettingsProvider EMPTY = new IntSet(0);

    public static final SettingsProvider getEMPTY() {
        return EMPTY;
    }

    public static final SettingsProvider of(int element) {
        return singleton(element);
    }

    public static final SettingsProvider fromArray(int... elements) {
        // A null array throws NullPointerException before any set is created.
        elements.getClass();
        IntSet intSet = new IntSet(elements.length);
        // The new set's capacity equals the array length, and elements are copied in starting at
        // its current size.
        intSet.copyFrom(intSet.size, elements);
        return intSet;
    }

    public static final IntSet singleton(int element) {
        IntSet intSet = new IntSet(1);
        intSet.add(element);
        return intSet;
    }
}

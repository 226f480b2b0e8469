/*
 * Always throws a NullPointerException whose message reports the given index.
 */
package unnamed;

public final class _CollectionsKt {
    public static void throwAtIndex(int index) {
        throw new NullPointerException("at index " + index);
    }
}

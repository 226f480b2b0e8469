/*
 * Subtracts two from an enum number, so 5 gives 3; 1 fails as unknown.
 */
package unnamed;

public abstract class EnumIndexConverter {
    public static int toIndex(int i) {
        if (i != 1) {
            return i - 2;
        }
        ArgumentChecks.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}

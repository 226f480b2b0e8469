/*
 * Subtracts two from the input to get the enum number, so 5 gives 3; an input of 1 goes to
 * ArgumentChecks.fail.
 */
package unnamed;

public abstract class EnumMapper2 {
    public static final int decodeEnumValue(int i) {
        if (i == 1) {
            ArgumentChecks.fail("Can't get the number of an unknown enum value.");
            return 0;
        }
        return i - 2;
    }
}

/*
 * Maps value to value − 2, so 5 gives 3. For 1 it calls ArgumentChecks.fail, then returns 0 if
 * that call returns.
 */
package unnamed;

public abstract class EnumNumbers {
    public static int getNumber(int value) {
        if(value != 1) {
            return value - 2;
        }

        ArgumentChecks.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}

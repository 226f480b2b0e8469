/*
 * getNumber subtracts two from an internal enum value, so 5 gives 3. Value 1 goes to
 * ArgumentChecks.fail instead.
 */
package unnamed;

public abstract class EnumMappings {
    public static final EnumValueResolver DEFAULT = new DefaultEnumValueResolver();

    public static int getNumber(int value) {
        if (value != 1) {
            return value - 2;
        }
        ArgumentChecks.fail("Can't get the number of an unknown enum value.");
        return 0;
    }

}

/*
 * Maps an input of 7 to 6 and every other value to 3; the constructor ignores its argument.
 */
package unnamed;

public final class ApiLevelMapper {
    public static final int toCompatLevel(int apiLevel) {
        if (apiLevel == 7) {
            return 6;
        } else {
            return 3;
        }
    }

    public ApiLevelMapper(int apiLevel) {
    }
}

/*
 * Looks up an enum constant by its exact name; an unknown name throws IllegalArgumentException.
 */
package unnamed;

public abstract class EnumParser {
    public static Object parseEnum(Class cls, String str) {
        return Enum.valueOf(cls, str);
    }
}

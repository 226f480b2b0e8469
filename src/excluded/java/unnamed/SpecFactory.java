/*
 * Wraps an int or long color in a ColorProvider implementation.
 */
package unnamed;

public abstract class SpecFactory {

    public static final ColorProvider ofInt(int color) {
        return new IntColorProvider(color);
    }

    public static final ColorProvider ofLong(long color) {
        return new LongColorProvider(color, null);
    }
}

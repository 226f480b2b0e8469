/*
 * Keeps baseColor's low 24 bits and puts alpha in the top byte, so 0xFF336699 with 0x80 gives
 * 0x80336699.
 */
package unnamed;

public abstract class ColorUtils2 {
    public static int withAlpha(int baseColor, int alpha) {
        return (baseColor & 16777215) | (alpha << 24);
    }
}

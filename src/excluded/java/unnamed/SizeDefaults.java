/*
 * Holds shared constants: a 4 dp default spacing and a CrossfadeFactory built from 1.0, 50.0 and
 * 0.001.
 */
package unnamed;

public final class SizeDefaults {
    public static final SizeDefaults INSTANCE = new SizeDefaults();
    public static final float defaultSpacing = Dp2.fromFloat(4.0F);
    public static final CrossfadeFactory springSpec = new CrossfadeFactory(1.0F, 50.0F, Float.valueOf(0.001F));

    public final float getDefaultSpacing() {
        return defaultSpacing;
    }
}

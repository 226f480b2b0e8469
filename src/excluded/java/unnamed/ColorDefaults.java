/*
 * Two shared ColorScheme constants created once when the class loads: zero, built from fixed
 * literal arguments, and defaults, built from four TplColors swatches converted with toColor plus
 * one value from ColorParser.parse.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final ColorScheme defaults;
    public static final ColorScheme zero = new ColorScheme(0, 0, 0, 0, 0, 31, null);

    static {
        TplColors tplColors = TplColors.INSTANCE;
        defaults = new ColorScheme(tplColors.getSwatch01().toColor(), tplColors.getSwatch11().toColor(), tplColors.getSwatch14().toColor(), tplColors.getSwatch15().toColor(), ColorParser.parse(4294967295L), null);
    }

    public static final ColorScheme getDefaults() {
        return defaults;
    }

    public static final ColorScheme getZero() {
        return zero;
    }
}

/*
 * Holds 27 public static int ids for the Glance color names, from background to widget background.
 * The values rise by one in declaration order. The fields are not final, so they are not
 * compile-time constants and are read at run time wherever they are used.
 */
package unnamed;

public abstract class GlanceColorIds {
    /**
     * The first id is 2131100039; each field below is one higher, ending at 2131100065 for
     * glance_colorWidgetBackground.
     */
    public static int glance_colorBackground = 2131100039;

    public static int glance_colorError = 2131100040;

    public static int glance_colorErrorContainer = 2131100041;

    public static int glance_colorOnBackground = 2131100042;

    public static int glance_colorOnError = 2131100043;

    public static int glance_colorOnErrorContainer = 2131100044;

    public static int glance_colorOnPrimary = 2131100045;

    public static int glance_colorOnPrimaryContainer = 2131100046;

    public static int glance_colorOnSecondary = 2131100047;

    public static int glance_colorOnSecondaryContainer = 2131100048;

    public static int glance_colorOnSurface = 2131100049;

    public static int glance_colorOnSurfaceInverse = 2131100050;

    public static int glance_colorOnSurfaceVariant = 2131100051;

    public static int glance_colorOnTertiary = 2131100052;

    public static int glance_colorOnTertiaryContainer = 2131100053;

    public static int glance_colorOutline = 2131100054;

    public static int glance_colorPrimary = 2131100055;

    public static int glance_colorPrimaryContainer = 2131100056;

    public static int glance_colorPrimaryInverse = 2131100057;

    public static int glance_colorSecondary = 2131100058;

    public static int glance_colorSecondaryContainer = 2131100059;

    public static int glance_colorSurface = 2131100060;

    public static int glance_colorSurfaceInverse = 2131100061;

    public static int glance_colorSurfaceVariant = 2131100062;

    public static int glance_colorTertiary = 2131100063;

    public static int glance_colorTertiaryContainer = 2131100064;

    public static int glance_colorWidgetBackground = 2131100065;
}

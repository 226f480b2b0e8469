/*
 * Builds the filled keyboard-arrow-up vector icon on the first request and keeps it in a static
 * field. Later calls return the cached instance. The icon is 24 by 24 dp on a 24 by 24 viewport,
 * so path coordinates map one-to-one to dp.
 */
package unnamed;

public abstract class KeyboardArrowUpIcon {
    public static ImageVector cachedIcon;

    public static final ImageVector getKeyboardArrowUp(IconSets.Filled filled) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            imageVector.getClass();
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowUp", DpUnits.fromFloat(24.0f), DpUnits.fromFloat(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultWinding = FillTypes.getDefault();
        SolidColorBrush fill = new SolidColorBrush(ColorKt.Companion.getDefault(), null);
        int strokeCap = StrokeCaps.Companion.getDefault();
        int strokeJoin = StrokeJoins.Companion.getDefault();
        PathDataBuilder pathDataBuilder = new PathDataBuilder();
        // Traced: start (7.41, 15.41), line to (12, 10.83), relative (4.59, 4.58) to (16.59,
        // 15.41), line to (18, 14), relative (-6, -6) to apex (12, 8), relative (-6, 6) to (6,
        // 14), then close back to the start. This gives an upward chevron.
        pathDataBuilder.moveTo(7.41f, 15.41f);
        pathDataBuilder.lineTo(12.0f, 10.83f);
        pathDataBuilder.relativeLineTo(4.59f, 4.58f);
        pathDataBuilder.lineTo(18.0f, 14.0f);
        pathDataBuilder.relativeLineTo(-6.0f, -6.0f);
        pathDataBuilder.relativeLineTo(-6.0f, 6.0f);
        pathDataBuilder.close();
        ImageVector icon = builder.addPathWithDefaults(builder, pathDataBuilder.getCommands(), defaultWinding, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Storing the icon before returning means every later call takes the early branch instead
        // of rebuilding.
        cachedIcon = icon;
        icon.getClass();
        return icon;
    }
}

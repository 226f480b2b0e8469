/*
 * Builds an arrow-back ImageVector on the first call and caches it in the static arrowBackIcon;
 * later calls return the cached instance. The icon is a single path filled with solid black.
 */
package unnamed;

public abstract class ArrowBackIcons {
    public static ImageVector arrowBackIcon;

    public static final ImageVector getArrowBackIcon(IconGroups.AutoMirrored.Filled icons) {
        ImageVector imageVector = arrowBackIcon;
        if (imageVector != null) {
            imageVector.getClass();
            return imageVector;
        }
        // The viewport is 24 by 24 units drawn at 24 by 24 dp, so one path unit is one dp.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.ArrowBack", Dp2.fromFloat(24.0f), Dp2.fromFloat(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int fillType = FillTypes.getDefault();
        SolidBrush solidBrush = new SolidBrush(Colors.Companion.getBlack(), null);
        int strokeCap = StrokeCaps.Companion.getDefault();
        int strokeJoin = StrokeJoins.Companion.getDefault();
        PathDataBuilder pathData = new PathDataBuilder();
        // In absolute coordinates the outline runs from (20,11) left to (7.83,11), up to
        // (13.42,5.41), then to (12,4), down to the tip at (4,12), on to (12,20), then
        // (13.41,18.59), back to (7.83,13), right to (20,13), and up to close at (20,11).
        pathData.moveTo(20.0f, 11.0f);
        pathData.horizontalLineTo(7.83f);
        pathData.relativeLineTo(5.59f, -5.59f);
        pathData.lineTo(12.0f, 4.0f);
        pathData.relativeLineTo(-8.0f, 8.0f);
        pathData.relativeLineTo(8.0f, 8.0f);
        pathData.relativeLineTo(1.41f, -1.41f);
        pathData.lineTo(7.83f, 13.0f);
        pathData.horizontalLineTo(20.0f);
        pathData.verticalLineTo(11.0f);
        pathData.close();
        ImageVector icon = ImageVector.Builder.d(builder, pathData.getCommands(), fillType, "", solidBrush, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        arrowBackIcon = icon;
        icon.getClass();
        return icon;
    }
}

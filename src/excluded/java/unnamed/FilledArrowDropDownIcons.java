/*
 * Lazily builds a 24 by 24 dp filled arrow-drop-down vector icon, drawn as one closed black
 * triangle path, and caches it in a static field so later calls return the same instance. The
 * IconSets.Filled argument is not read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilledArrowDropDownIcons {
    public static ImageVector _filledArrowDropDown;

    public static final ImageVector getArrowDropDown(IconSets.Filled filled) {
        ImageVector value = _filledArrowDropDown;
        if (value != null) {
            Intrinsics.checkNotNull(value);
            return value;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowDropDown", Dp2.fromFloat(24.0f), Dp2.fromFloat(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.defaultFillType();
        SolidColorBrush builderSolidColor = new SolidColorBrush(ColorKt.Companion.getBlack(), null);
        int strokeCap = StrokeCaps.Companion.getDefaultCap();
        int strokeJoin = StrokeJoins.Companion.getDefaultJoin();
        PathDataBuilder pathDataBuilder = new PathDataBuilder();
        // Worked path: start at (7,10), line to (12,15), line to (17,10), and close returns to
        // (7,10), giving a downward-pointing triangle.
        pathDataBuilder.moveTo(7.0f, 10.0f);
        pathDataBuilder.relativeLineTo(5.0f, 5.0f);
        pathDataBuilder.relativeLineTo(5.0f, -5.0f);
        pathDataBuilder.close();
        ImageVector imageVectorBuild = ImageVector.Builder.addPathWithDefaults(builder, pathDataBuilder.getCommands(), fillType, "", builderSolidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _filledArrowDropDown = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}

/*
 * Builds a 24 by 24 vector link icon from one path of three closed subpaths on the first request
 * and caches it in the static _link, so later calls return that same instance; the receiver
 * argument is never read.
 */
package unnamed;

public abstract class LinkIcons {
    public static ImageVector _link;

    public static final ImageVector getLink(afa.b $this$link) {
        ImageVector imageVector = _link;
        if (imageVector != null) {
            return imageVector;
        }
        // A 24dp default size over a 24-unit viewport makes one path unit equal one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Link", Dp2.fromFloat(24.0f), Dp2.fromFloat(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int pathFillType = fqo.a();
        jdl solidColor = new jdl(bo2.b.a(), null);
        int strokeCap = rwl.a.a();
        int strokeJoin = twl.a.a();
        PathDataBuilder pathBuilder = new PathDataBuilder();
        // The first closed subpath starts at (3.9, 12) on the left side; the third, from (17, 7),
        // repeats its curve sizes mirrored on the right.
        pathBuilder.moveTo(3.9f, 12.0f);
        pathBuilder.relativeCubicTo(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        pathBuilder.relativeHorizontalLineTo(4.0f);
        pathBuilder.lineTo(11.0f, 7.0f);
        pathBuilder.lineTo(7.0f, 7.0f);
        pathBuilder.relativeCubicTo(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
        pathBuilder.relativeQuadTo(2.24f, 5.0f, 5.0f, 5.0f);
        pathBuilder.relativeHorizontalLineTo(4.0f);
        pathBuilder.verticalLineTo(-1.9f);
        pathBuilder.lineTo(7.0f, 15.1f);
        pathBuilder.relativeCubicTo(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
        pathBuilder.close();
        // The second closed subpath starts at (8, 13) and is drawn with 8- and 2-unit steps
        // between the outer two.
        pathBuilder.moveTo(8.0f, 13.0f);
        pathBuilder.relativeHorizontalLineTo(8.0f);
        pathBuilder.verticalLineTo(-2.0f);
        pathBuilder.lineTo(8.0f, 11.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 7.0f);
        pathBuilder.relativeHorizontalLineTo(-4.0f);
        pathBuilder.verticalLineTo(1.9f);
        pathBuilder.relativeHorizontalLineTo(4.0f);
        pathBuilder.relativeCubicTo(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        pathBuilder.relativeQuadTo(-1.39f, 3.1f, -3.1f, 3.1f);
        pathBuilder.relativeHorizontalLineTo(-4.0f);
        pathBuilder.lineTo(13.0f, 17.0f);
        pathBuilder.relativeHorizontalLineTo(4.0f);
        pathBuilder.relativeCubicTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder.relativeQuadTo(-2.24f, -5.0f, -5.0f, -5.0f);
        pathBuilder.close();
        // The path gets one solid fill from bo2.b, full fill and stroke alpha, no stroke brush and
        // an empty path name.
        ImageVector imageVectorBuild = ImageVector.Builder.addPathWithDefaults$default(builder, pathBuilder.getCommands(), pathFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _link = imageVectorBuild;
        return imageVectorBuild;
    }
}

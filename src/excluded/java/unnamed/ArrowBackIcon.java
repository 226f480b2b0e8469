/*
 * Builds the image named Filled.ArrowBack from one path on the first call and keeps it in a static
 * field. Every later call returns that same object without rebuilding.
 */
package unnamed;

public abstract class ArrowBackIcon {
    public static mja cachedIcon;

    public static final mja getArrowBackIcon(afa.b icons) {
        // The field is read once into a local, so the null test and the return both see the same
        // value.
        mja imageVector = cachedIcon;
        if (imageVector != null) {
            imageVector.getClass();
            return imageVector;
        }
        mja.a builder = new mja.a("Filled.ArrowBack", tz6.i(24.0f), tz6.i(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = fqo.a();
        int lineCap = rwl.a.a();
        int lineJoin = twl.a.a();
        cuf pathBuilder = new cuf();
        pathBuilder.i(20.0f, 11.0f);
        pathBuilder.e(7.83f);
        pathBuilder.h(5.59f, -5.59f);
        pathBuilder.g(12.0f, 4.0f);
        pathBuilder.h(-8.0f, 8.0f);
        pathBuilder.h(8.0f, 8.0f);
        pathBuilder.h(1.41f, -1.41f);
        pathBuilder.g(7.83f, 13.0f);
        pathBuilder.e(20.0f);
        pathBuilder.m(-2.0f);
        pathBuilder.a();
        mja build = ((mja.a) null).d(builder, pathBuilder.d(), fillType, "", new jdl(bo2.b.a(), null), 1.0f, null, 1.0f, 1.0f, lineCap, lineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The cache is set only after the build completes, so a build that throws leaves it null
        // and the next call tries again.
        cachedIcon = build;
        build.getClass();
        return build;
    }
}

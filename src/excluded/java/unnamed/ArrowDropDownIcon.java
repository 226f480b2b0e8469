/*
 * Builds the image named Filled.ArrowDropDown from a short path on first use, caches it in a
 * static field, and returns that cached object to every later caller through the shared instance.
 */
package unnamed;

public final class ArrowDropDownIcon {
    public static final int ICON_SIZE = 8;
    /**
     * Set by the first getArrowDropDownIcon call that completes; a build that throws leaves it
     * null, so the next call retries.
     */
    public static mja cachedIcon;
    public static final ArrowDropDownIcon instance = new ArrowDropDownIcon();

    public final mja getArrowDropDownIcon() {
        mja imageVector = cachedIcon;
        if (imageVector != null) {
            imageVector.getClass();
            return imageVector;
        }
        mja.a builder = new mja.a("Filled.ArrowDropDown", tz6.i(24.0f), tz6.i(24.0f), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fillType = fqo.a();
        int lineCap = rwl.a.a();
        int lineJoin = twl.a.a();
        cuf pathBuilder = new cuf();
        pathBuilder.i(7.0f, 10.0f);
        pathBuilder.h(5.0f, 5.0f);
        pathBuilder.h(5.0f, -5.0f);
        pathBuilder.a();
        mja build = ((mja.a) null).d(builder, pathBuilder.d(), fillType, "", new jdl(bo2.b.a(), null), 1.0f, null, 1.0f, 1.0f, lineCap, lineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = build;
        build.getClass();
        return build;
    }
}

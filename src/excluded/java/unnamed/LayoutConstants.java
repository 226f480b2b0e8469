/*
 * Singleton of shared layout values exposed as statics and through instance getters: a small
 * spacing and a bottom bar height built through Dp2.fromFloat, a page animation spec, and an
 * integer spacing unit.
 */
package unnamed;

public final class LayoutConstants {
    public static final LayoutConstants INSTANCE = new LayoutConstants();
    public static final float smallSpacing;

    public final float getSmallSpacing() {
        return smallSpacing;
    }

    public final float getBottomBarHeight() {
        return bottomBarHeight;
    }

    
    /**
     * Initialized at its declaration, after INSTANCE and before the static block assigns the other
     * three values.
     */
    public static final float bottomBarHeight = Dp2.fromFloat(56f  /* 56.dp */);
    public static final AnimationSpec2<Integer > pageConfig;

    public final AnimationSpec2<Integer> getPageConfig() {
        return pageConfig;
    }

    public static final int spacingUnit;

    static {
        smallSpacing = Dp2.fromFloat(8.0F);
        pageConfig = AnimationSpecFactory.tween$default(300, 0, EasingFunction.getDefaultEasing(), 2, null);
        spacingUnit = 8;
    }
}

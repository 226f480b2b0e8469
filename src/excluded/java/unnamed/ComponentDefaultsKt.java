/*
 * Keeps shared style, padding and state defaults for components. obtainStyle returns one of two
 * prebuilt ComponentStyle instances when both the float and the color are unspecified, so callers
 * get the same object for the same enabled flag. Otherwise it builds a new style.
 * obtainStyle$default fills omitted arguments from a bit mask before delegating to obtainStyle.
 */
package unnamed;

public abstract class ComponentDefaultsKt {
    /**
     * Built once when the class loads, with createEmptyState handed to the holder as a factory.
     */
    public static final StateHolder cachedProvider = ComposeStateUtils.create$default(null, ComponentDefaultsKt::createEmptyState, 1, null);
    public static final ComponentStyle enabledDefault;
    public static final ComponentStyle disabledDefault;
    public static final Paddings largePadding;
    public static final Paddings smallPadding;
    public static final Paddings smallDensePadding;

    static {
        DpUnit.Companion companion = DpUnit.Companion;
        Color2.Companion companion2 = Color2.Companion;
        enabledDefault = new ComponentStyle(true, companion.getUnspecified(), companion2.getUnspecified(), null);
        disabledDefault = new ComponentStyle(false, companion.getUnspecified(), companion2.getUnspecified(), null);
        largePadding = new Paddings(0.16f, 0.24f, 0.08f, 0.24f);
        smallPadding = new Paddings(0.08f, 0.12f, 0.04f, 0.12f);
        smallDensePadding = new Paddings(0.08f, 0.12f, 0.04f, 0.1f);
    }

    public static ComponentState createEmptyState() {
        return new ComponentState(0L, null, 3, null);
    }

    public static final Paddings getSmallDensePadding() {
        return smallDensePadding;
    }

    public static final Paddings getLargePadding() {
        return largePadding;
    }

    public static final Paddings getSmallPadding() {
        return smallPadding;
    }

    public static final StateHolder getCachedProvider() {
        return cachedProvider;
    }

    public static final StyleSpec obtainStyle(boolean z, float f, long j) {
        if (!DpUnit.floatEquals(f, DpUnit.Companion.getUnspecified()) || !Color2.colorEquals(j, Color2.Companion.getUnspecified())) {
            return new ComponentStyle(z, f, j, null);
        }
        if (z) {
            return enabledDefault;
        }
        return disabledDefault;
    }

    /**
     * Bit 1 sets z to true, bit 2 sets f to unspecified and bit 4 sets j to unspecified. For
     * example, z false with mask 6 reaches obtainStyle with both values unspecified and yields
     * disabledDefault.
     */
    public static StyleSpec obtainStyle$default(boolean z, float f, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = DpUnit.Companion.getUnspecified();
        }
        if ((i & 4) != 0) {
            j = Color2.Companion.getUnspecified();
        }
        return obtainStyle(z, f, j);
    }
}

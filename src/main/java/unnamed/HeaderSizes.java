package unnamed;

public final class HeaderSizes {
    public static final float collapsedHeight;
    public static final float expandedHeight;
    public static final HeaderSizes instance = new HeaderSizes();

    static {
        // Both heights are stored after Dp2.fromFloat: 80 for expanded and 56 for collapsed.
        float expandedHeight2 = Dp2.fromFloat(80.0f);
        expandedHeight = expandedHeight2;
        float collapsedHeight2 = Dp2.fromFloat(56.0f);
        collapsedHeight = collapsedHeight2;
    }

    public final float getCollapsedHeight() {
        return collapsedHeight;
    }

    public final float getExpandedHeight() {
        return expandedHeight;
    }
}

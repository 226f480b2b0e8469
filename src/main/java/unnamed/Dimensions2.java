package unnamed;

public final class Dimensions2 {
    public static final Dimensions2 INSTANCE = new Dimensions2();
    /**
     * Padding is fixed at 12 dp. Size is read from SpacingTokens.
     */
    public static final float padding = Dp2.fromFloat((float) 12.0d);
    public static final float size = SpacingTokens.INSTANCE.getSize();

    public final float getPadding() {
        return padding;
    }

    public final float getSize() {
        return size;
    }
}

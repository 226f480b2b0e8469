/*
 * Static helpers that apply size elements to an androidx.glance.e through d. jy9 and
 * ProviderStateHolder each wrap an ActionStatus: SpecifiedStatus for the width fill helpers,
 * UnspecifiedStatus for the height ones and FixedSize for explicit dp values.
 */
package unnamed;

public abstract class GlanceSizeModifiersKt {

    public static final androidx.glance.e fillWidth(androidx.glance.e $this$fillWidth) {
        return $this$fillWidth.d(new jy9(ActionStatus.SpecifiedStatus.INSTANCE));
    }

    public static final androidx.glance.e fillWidthWrapped(androidx.glance.e $this$fillWidthWrapped) {
        // Order differs by axis: here clearWidthFill is applied before fillWidth, whereas
        // fillHeightWrapped applies fillHeight before clearHeightFill.
        return fillWidth(clearWidthFill($this$fillWidthWrapped));
    }

    public static final androidx.glance.e clearWidthFill(androidx.glance.e $this$clearWidthFill) {
        return $this$clearWidthFill.d(new ProviderStateHolder(ActionStatus.SpecifiedStatus.INSTANCE));
    }

    public static final androidx.glance.e setSizeDp(androidx.glance.e $this$setSizeDp, float sizeDp) {
        // setSizeDp(m, 48f) applies ProviderStateHolder(FixedSize(48)) first, then
        // jy9(FixedSize(48)), so both wrappers carry the same value.
        return setWidthDp(setWidthDpSoft($this$setSizeDp, sizeDp), sizeDp);
    }

    public static final androidx.glance.e setWidthDp(androidx.glance.e $this$setWidthDp, float widthDp) {
        return $this$setWidthDp.d(new jy9(new ActionStatus.FixedSize(widthDp, null)));
    }

    public static final androidx.glance.e setWidthDpSoft(androidx.glance.e $this$setWidthDpSoft, float widthDp) {
        return $this$setWidthDpSoft.d(new ProviderStateHolder(new ActionStatus.FixedSize(widthDp, null)));
    }

    public static final androidx.glance.e fillHeight(androidx.glance.e $this$fillHeight) {
        return $this$fillHeight.d(new jy9(ActionStatus.UnspecifiedStatus.INSTANCE));
    }

    public static final androidx.glance.e fillHeightWrapped(androidx.glance.e $this$fillHeightWrapped) {
        return clearHeightFill(fillHeight($this$fillHeightWrapped));
    }

    public static final androidx.glance.e clearHeightFill(androidx.glance.e $this$clearHeightFill) {
        return $this$clearHeightFill.d(new ProviderStateHolder(ActionStatus.UnspecifiedStatus.INSTANCE));
    }
}

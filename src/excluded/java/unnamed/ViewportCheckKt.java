/*
 * Checks whether an element passes k() and its bounds cover more than a given fraction of the size
 * packed in a(). isVisibleAndLarge short-circuits, so the bounds are read only when k() is true.
 */
package unnamed;

public abstract class ViewportCheckKt {
  public static final boolean isVisibleAndLarge(TextStyleSpec $this$isVisibleAndLarge, float intersectionFraction) {
    return $this$isVisibleAndLarge.k() && isLargerThanFraction($this$isVisibleAndLarge, intersectionFraction);
  }

  public static final boolean isLargerThanFraction(TextStyleSpec $this$isLargerThanFraction, float intersectionFraction) {
    FloatRect boundsInRoot = BoundsHelper.b($this$isLargerThanFraction);

    // When u() is true the check fails before any area is computed.
    if (boundsInRoot.u()) {
      return false;
    }

    float width = boundsInRoot.n() - boundsInRoot.m();
    float height = boundsInRoot.i() - boundsInRoot.p();
    float elementArea = width * height;
    // the size is packed as width in the high and height in the low 32 bits
    float viewportArea = (int) ($this$isLargerThanFraction.a() >> 32)
        * (int) ($this$isLargerThanFraction.a() & 4294967295L);
    // Strictly larger is required. For example, a 100x50 element (area 5000) against a packed
    // 200x100 size (20000) at fraction 0.25 gives 5000 > 5000, which is false.
    return elementArea > viewportArea * intersectionFraction;
  }
}

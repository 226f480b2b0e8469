/*
 * Declares a tracker for header impressions and offer bindings, with no-op defaults for release
 * and bindDefault.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface HeaderImpressionTracker {

  /**
   * Fails via CoroutineErrors.fail when obj is non-null; otherwise bit 2 of defaultMask drops
   * entry, so a mask of 2 calls trackHeaderImpression(headerData, null) and 0 passes entry
   * through.
   */
  public static void trackHeaderImpressionDefault(HeaderImpressionTracker tracker, HeaderData headerData, ProductEntry entry, int defaultMask, Object obj) {
    if (obj != null) {
      CoroutineErrors.fail(
          "Super calls with default arguments not supported in this target, function: headerImpressions");
    } else {
      tracker.trackHeaderImpression(headerData, (defaultMask & 2) != 0 ? null : entry);
    }
  }

  public void attach(ComponentActivity componentactivity);

  public void bind(OfferItem offeritem, ProductEntry entry);

  public default void bindDefault(OfferItem offeritem) {
    // Only checks offeritem for null.
    offeritem.getClass();
  }

  public default void release() {}

  public void reset();

  public void setCallback(ProductEntry entry);

  public void setEnabled(boolean enabled);

  public void setListener(ProductEntry entry);

  public void trackHeaderImpression(HeaderData headerData, ProductEntry entry);
}

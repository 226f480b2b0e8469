/*
 * Gives country and region values to a header provider from the device's regional settings, or
 * null for both when disabled.
 */
package unnamed;

import android.content.Context;

public final class LocaleRegionProvider implements PurrHeaderProvider {
  public final Context context;
  public final boolean enabled;

  public LocaleRegionProvider(Context context, boolean enabled) {
    this.context = context;
    this.enabled = enabled;
  }

  @Override
  public String getCountry2() {
    // A new RegionInfo is built from the context on every call, and nothing is cached between
    // calls.
    return enabled ? RegionInfo.Companion.fromContext(context).getCountry() : null;
  }

  @Override
  public String getRegion() {
    return enabled ? RegionInfo.Companion.fromContext(context).getRegion() : null;
  }

}

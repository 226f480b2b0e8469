/*
 * Copies the "content_vertical_opted_out" entry of a result map into SignalStorage as a boolean.
 */
package unnamed;

import java.util.Map;

public final class ContentOptOutListener implements ResultCallback13 {
   public final SignalStorage settings;

   public ContentOptOutListener(SignalStorage settings) {
      this.settings = settings;
   }

   @Override
   public final void onResult(Map map) {
      // parseBoolean gives true only for "true" in any letter case, so a missing or null entry
      // counts as not opted out.
      boolean hasOptedOut = Boolean.parseBoolean((String)map.get("content_vertical_opted_out"));
      this.settings.setContentVerticalOptedOut(hasOptedOut);
   }
}

/*
 * Turns layout suppression on or off for a ViewGroup by forwarding to ViewGroup.suppressLayout
 * through a nested helper; while it is on, the group's layout passes are held back.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupLayoutSuppressor {
   public static void suppressLayout(ViewGroup $this$setLayoutSuppressed, boolean suppressed) {
      ViewGroupLayoutSuppressor.SuppressLayoutImpl.setLayoutSuppressed($this$setLayoutSuppressed, suppressed);
   }

   public abstract static class SuppressLayoutImpl {
      public static void setLayoutSuppressed(ViewGroup $this$setLayoutSuppressed, boolean suppressed) {
         $this$setLayoutSuppressed.suppressLayout(suppressed);
      }
   }
}

/*
 * Builds DialogConfig values and offers a shared default plus a singleton factory; create$default
 * fills in omitted arguments from a bit mask before delegating to create.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogPropertiesFactory {


    public static final DialogConfig DEFAULT_PROPERTIES = new DialogConfig();

    public static final DialogPropertiesFactory INSTANCE = new DialogPropertiesFactory();



   public final DialogConfig create(SecureFlagPolicy dialogSecurePolicy, boolean shouldExitOnClickOutside, boolean canScreenshot) {
         return new DialogConfig(dialogSecurePolicy, canScreenshot, false, 4, null);
   }

   /**
    * Each set bit replaces one argument with its default: bit 1 gives SecureFlagPolicy.Inherit,
    * bit 2 gives true for shouldExitOnClickOutside, and bit 4 gives true for canScreenshot. With
    * flags 5 the policy becomes Inherit and canScreenshot becomes true, while the passed
    * shouldExitOnClickOutside is kept.
    */
   public static DialogConfig create$default(DialogPropertiesFactory dialogPropertiesFactory, SecureFlagPolicy dialogSecurePolicy, boolean shouldExitOnClickOutside, boolean canScreenshot, int flags, Object processFromBackgroundThread) {
        if ((flags & 1) != 0) {
            dialogSecurePolicy = SecureFlagPolicy.Inherit;
        }
        if ((flags & 2) != 0) {
            shouldExitOnClickOutside = true;
        }
        if ((flags & 4) != 0) {
            canScreenshot = true;
        }
      return dialogPropertiesFactory.create(dialogSecurePolicy,  shouldExitOnClickOutside,  canScreenshot);
   }
}

/*
 * Clears the primary clip of the given ClipboardManager; the INSTANCE singleton holds no state.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipboardHelper {

   public static final ClipboardHelper INSTANCE = new ClipboardHelper();

   public static final void clearClipboard(ClipboardManager clipboardManager) {
      clipboardManager.clearPrimaryClip();
   }
}

/*
 * Receives a FullScreenSaleTakeoverDialogFragment through injectDialog so its members can be
 * injected.
 */
package unnamed;

import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment;

public interface FullScreenSaleInjector {
   void injectDialog(FullScreenSaleTakeoverDialogFragment fragment);
}

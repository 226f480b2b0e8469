/*
 * Casts the injected target to OverlayOwner and attaches it, with its own context, to the file
 * store from Services.
 */
package unnamed;

import java.util.Map;

public final class WebViewInjector implements Consumer2 {
   @Override
   public void inject(Object target, Map params) {
      OverlayOwner owner = (OverlayOwner)target;
      Services.getFileStore().attach(owner, owner.getContext());
   }
}

/*
 * VisibilityCallback whose show and hide callbacks both do nothing.
 */
package unnamed;

public final class NoOpCallbacks implements VisibilityCallback {
   @Override
   public void onHide() {
   }

   @Override
   public void onShow() {
   }
}

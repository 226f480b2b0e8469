/*
 * Callback with two notifications, onShow and onHide, for visibility changes.
 */
package unnamed;

public interface VisibilityCallback {
   void onHide();

   void onShow();
}

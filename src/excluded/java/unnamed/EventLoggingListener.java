/*
 * ResultCallback that, on each result, first calls prepare on the OverlayOwner given at
 * construction and then calls handleResult on that owner's handler, in that order.
 */
package unnamed;

public final class EventLoggingListener implements ResultCallback {

   public final OverlayOwner service;

   public EventLoggingListener(ServiceConnector connector, OverlayOwner overlayOwner) {
      this.service = overlayOwner;
   }

   @Override
   public final void onResult(boolean flag, int code, String message, String details) {
      OverlayOwner service = this.service;
      service.prepare();
      service.getHandler().handleResult();
   }
}

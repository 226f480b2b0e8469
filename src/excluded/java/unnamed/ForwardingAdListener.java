/*
 * Relays overlay events from an ad view to an optional delegate listener and reports closing and
 * dismissal back to the owning AdWebView. Closed and dismissed events reach the delegate first,
 * then the owner. Shown and resumed events reach only the delegate, and the remaining events are
 * ignored.
 */
package unnamed;

public final class ForwardingAdListener implements OverlayEventListener {
   public final AdWebView owner;
   public final OverlayEventListener delegate;

   public ForwardingAdListener(AdWebView owner,  OverlayEventListener delegate) {
      this.delegate = delegate;
      this.owner = owner;
   }

   @Override
   public final void onClosed() {
      if (delegate != null) {
         delegate.onClosed();
      }

      // The owner is told even when no delegate was given, so a null delegate only turns off
      // forwarding.
      owner.onOverlayClosed();
   }

   @Override
   public final void onUserLeaveHint() {
   }

   @Override
   public final void onPaused() {
   }

   @Override
   public final void onStopped() {
   }

   @Override
   public final void onDismissed(int reason) {
      if (delegate != null) {
         delegate.onDismissed(reason);
      }

      owner.onOverlayDismissed();
   }

   @Override
   public final void onConfigurationChanged() {
   }

   @Override
   public final void onShown() {
      if (delegate != null) {
         delegate.onShown();
      }
   }

   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onDestroyed() {
   }

   @Override
   public final void onResumed() {
      if (delegate != null) {
         delegate.onResumed();
      }
   }
}

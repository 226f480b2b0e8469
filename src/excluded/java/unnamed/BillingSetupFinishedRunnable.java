/*
 * Runs as a task that passes a stored result to a callback reached through a static lookup on the
 * connection's client. Any Throwable from that call is caught and logged under a fixed tag, so the
 * failure does not propagate out of run().
 */
package unnamed;

public final class BillingSetupFinishedRunnable implements Runnable {
   public final com.android.billingclient.api.d billingResult;
   public final BillingConnection owner;

   public BillingSetupFinishedRunnable(BillingConnection owner, com.android.billingclient.api.d billingResult) {
      this.owner = owner;
      this.billingResult = billingResult;
   }

   @Override
   public final void run() {
      BillingConnection connection = this.owner;
      com.android.billingclient.api.d result = this.billingResult;

      try {
         com.android.billingclient.api.b.A0(connection.client).a(result);
      } catch (Throwable e) {
         com.google.android.gms.internal.play_billing.a.n("BillingClient", "Exception calling onBillingSetupFinished.", e);
      }
   }
}

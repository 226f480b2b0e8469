/*
 * Callback interface that receives a billing result together with a list of purchases.
 */
package unnamed;

import java.util.List;

public interface PurchaseListener {

    void onPurchaseResult(com.android.billingclient.api.BillingResult result, List purchases);
}

/*
 * Declares a callback that receives a billing result together with a BillingQueryResult of product
 * details.
 */
package unnamed;

public interface BillingCallback2 {

    void onBillingResult(com.android.billingclient.api.d result, BillingQueryResult productDetails);

}

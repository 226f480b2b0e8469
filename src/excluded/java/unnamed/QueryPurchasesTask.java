/*
 * Callable that queries purchases of one product type through a billing client and reports to the
 * PurchaseListener exactly once on every path. It first checks readiness with b.V using the long
 * timeout, then rejects an empty product type, and only then fetches and forwards the billing
 * result with the purchases. The return value is always null, so results arrive only through the
 * listener.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final String productType;
    public final PurchaseListener listener;
    public final boolean includeAll;

    public QueryPurchasesTask(com.android.billingclient.api.b billingClient, PurchaseListener purchaseListener, String productType, boolean includeAll) {
        this.listener = purchaseListener;
        this.productType = productType;
        this.includeAll = includeAll;
        // Calling getClass makes a null client throw NullPointerException here, at construction
        // rather than in call.
        billingClient.getClass();
        this.billingClient = billingClient;
    }

    @Override
    public final Object call() {
        // When V reports the client is not ready, the h.j result is logged through b.t and sent
        // with the list from zzca.q().
        if (!com.android.billingclient.api.b.V(billingClient, PlayerConfig.getLongTimeoutMs())) {
            com.android.billingclient.api.b.t(billingClient, zzjs.SERVICE_CONNECTION_NOT_READY, 9, com.android.billingclient.api.h.j);
            listener.onPurchaseResult(com.android.billingclient.api.h.j,
                    zzca.q());
        } else {
            String str = productType;
            // TextUtils.isEmpty is true for both null and "", so either one gets the h.e result.
            if (TextUtils.isEmpty(str)) {
                com.google.android.gms.internal.play_billing.a.m("BillingClient", "Please provide a valid product type.");
                com.android.billingclient.api.b.t(billingClient, zzjs.EMPTY_PRODUCT_TYPE, 9, com.android.billingclient.api.h.e);
                listener.onPurchaseResult(com.android.billingclient.api.h.e,
                        zzca.q());
            } else {
                PurchasesResult purchasesResult = com.android.billingclient.api.b.s(billingClient, str, includeAll, 9);
                List purchaseList = purchasesResult.getPurchases();
                // A null purchase list is replaced by zzca.q(), so the listener never gets null
                // from getPurchases.
                if (purchaseList != null) {
                    listener.onPurchaseResult(purchasesResult.getBillingResult(), purchasesResult.getPurchases());
                } else {
                    listener.onPurchaseResult(purchasesResult.getBillingResult(), zzca.q());
                }
            }
        }
        return null;
    }
}

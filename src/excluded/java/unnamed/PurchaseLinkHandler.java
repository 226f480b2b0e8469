package unnamed;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;

/**
 * Each call takes a CoroutineContinuation and returns a plain Object.
 */
public interface PurchaseLinkHandler {

  Object launchPurchaseLink(PurchaseLinkSource purchaseLinkSource, CoroutineContinuation continuation);

  Object fetchEntitlement(boolean flag, CoroutineContinuation continuation);

  Object fetchSubscriptionStatus(boolean flag, CoroutineContinuation continuation);
}

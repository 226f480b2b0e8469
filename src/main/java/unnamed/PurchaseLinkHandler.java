package unnamed;

import kotlin.coroutines.Continuation;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;

/**
 * Each call takes a Continuation and returns a plain Object.
 */
public interface PurchaseLinkHandler {

  Object launchPurchaseLink(PurchaseLinkSource purchaseLinkSource, Continuation continuation);

  Object fetchEntitlement(boolean flag, Continuation continuation);

  Object fetchSubscriptionStatus(boolean flag, Continuation continuation);
}

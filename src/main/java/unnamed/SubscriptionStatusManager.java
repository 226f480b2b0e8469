package unnamed;

/**
 * A binding of the app's graph (subscriptionStatusManager(): the entitlements store, the purchase
 * client, the sign-in client, the subscription config and the login state); no code uses any of its
 * members.
 */
public final class SubscriptionStatusManager {
    private final EntitlementsStore entitlementsStore;
    private final SubauthPurchaseClient purchaseClient;
    private final AuthClient authClient;
    private final SubscriptionRepository.Config config;
    private final LoginStateStore loginStateStore;

    public SubscriptionStatusManager(EntitlementsStore entitlementsStore, SubauthPurchaseClient purchaseClient,
            AuthClient authClient, SubscriptionRepository.Config config, LoginStateStore loginStateStore) {
        this.entitlementsStore = entitlementsStore;
        this.purchaseClient = purchaseClient;
        this.authClient = authClient;
        this.config = config;
        this.loginStateStore = loginStateStore;
    }
}

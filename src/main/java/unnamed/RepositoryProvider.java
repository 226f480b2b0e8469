/*
 * Gives access to the subscription details repository and the config store.
 */
package unnamed;

public interface RepositoryProvider {
   SubscriptionDetailsRepo getSubscriptionStore();

   ConfigStore getConfigStore();
}

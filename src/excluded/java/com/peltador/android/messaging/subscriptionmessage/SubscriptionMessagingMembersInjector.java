/*
 * Dagger members injector that fills four fields of a SubscriptionMessagingFragment from one
 * Provider each. The constructor and create only store the providers; injectMembers resolves them,
 * calling each get in turn and handing the result to the matching public static setter. The
 * setters assign fields directly, so those fields must be visible to this package.
 */
package com.peltador.android.messaging.subscriptionmessage;

import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.CampaignRegiNavigator;
import com.peltador.android.productlanding.ProductLandingDataSource;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SubscriptionMessagingMembersInjector implements MembersInjector<SubscriptionMessagingFragment> {
  /**
   * Providers stay unresolved until injectMembers, so each injection gets whatever instance the
   * binding's scope yields then.
   */
  private final Provider<LoginController> ecommClientProvider;
  private final Provider<SubscriptionEventSender> eventSenderProvider;
  private final Provider<ProductLandingDataSource> productLandingDataSourceProvider;
  private final Provider<CampaignRegiNavigator> productLandingHelperProvider;

  /**
   * No null checks here; a null provider shows up only as a NullPointerException when
   * injectMembers calls its get.
   */
  public SubscriptionMessagingMembersInjector(Provider<LoginController> ecommClientProvider,
      Provider<SubscriptionEventSender> eventSenderProvider,
      Provider<ProductLandingDataSource> productLandingDataSourceProvider,
      Provider<CampaignRegiNavigator> productLandingHelperProvider) {
    this.ecommClientProvider = ecommClientProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.productLandingDataSourceProvider = productLandingDataSourceProvider;
    this.productLandingHelperProvider = productLandingHelperProvider;
  }

  @Override
  public void injectMembers(SubscriptionMessagingFragment instance) {
    // Order is fixed: if the second provider throws, ecommClient is already set and the other
    // three are left untouched.
    injectEcommClient(instance, ecommClientProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectProductLandingDataSource(instance, productLandingDataSourceProvider.get());
    injectProductLandingHelper(instance, productLandingHelperProvider.get());
  }

  /**
   * Same four providers, same order as the constructor; each has a distinct type, so a misordered
   * call fails to compile.
   */
  public static MembersInjector<SubscriptionMessagingFragment> create(Provider<LoginController> ecommClientProvider,
      Provider<SubscriptionEventSender> eventSenderProvider,
      Provider<ProductLandingDataSource> productLandingDataSourceProvider,
      Provider<CampaignRegiNavigator> productLandingHelperProvider) {
    return new SubscriptionMessagingMembersInjector(ecommClientProvider, eventSenderProvider, productLandingDataSourceProvider, productLandingHelperProvider);
  }

    /**
     * Usable without a provider by any caller holding a LoginController; the value replaces any
     * earlier one, null included.
     */
    public static void injectEcommClient(SubscriptionMessagingFragment obj, LoginController ecommClient) {
        obj.ecommClient = ecommClient;
    }

    public static void injectEventSender(SubscriptionMessagingFragment obj, SubscriptionEventSender eventSender) {
        obj.eventSender = eventSender;
    }

    public static void injectProductLandingDataSource(SubscriptionMessagingFragment obj, ProductLandingDataSource productLandingDataSource) {
        obj.productLandingDataSource = productLandingDataSource;
    }

    public static void injectProductLandingHelper(SubscriptionMessagingFragment obj, CampaignRegiNavigator productLandingHelper) {
        obj.productLandingHelper = productLandingHelper;
    }
}

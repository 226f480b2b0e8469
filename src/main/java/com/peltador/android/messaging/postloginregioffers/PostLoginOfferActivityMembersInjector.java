/*
 * Fills four fields of a PostLoginOfferActivity: a LoginController, an event tracker, a
 * PaywallDesignPresenter and a ProductLandingViewFactory. The constructor stores the providers.
 * injectMembers takes one value from each provider in order and passes it to a public static
 * setter, which writes the activity's field directly. No value is checked for null.
 */
package com.peltador.android.messaging.postloginregioffers;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.productlanding.ProductLandingViewFactory;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class PostLoginOfferActivityMembersInjector implements MembersInjector<PostLoginOfferActivity> {
  private final Provider<LoginController> loginControllerProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<PaywallDesignPresenter> paywallDesignPresenterProvider;
  private final Provider<ProductLandingViewFactory> productLandingViewFactoryProvider;

  /**
   * Keeps the providers uncalled until injectMembers runs.
   */
  public PostLoginOfferActivityMembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<PaywallDesignPresenter> paywallDesignPresenterProvider,
      Provider<ProductLandingViewFactory> productLandingViewFactoryProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.paywallDesignPresenterProvider = paywallDesignPresenterProvider;
    this.productLandingViewFactoryProvider = productLandingViewFactoryProvider;
  }

  /**
   * Calls get once on each provider per call. An exception from one leaves the later fields unset;
   * for example, a failing paywallDesignPresenterProvider leaves productLandingViewFactory unset.
   * A provider that returns a new presenter each time gives each activity its own.
   */
  @Override
  public void injectMembers(PostLoginOfferActivity instance) {
    setEcommClient(instance, loginControllerProvider.get());
    setEventTrackerClient(instance, eventTrackerClientProvider.get());
    setPresenter(instance, paywallDesignPresenterProvider.get());
    setProductLandingViewFactory(instance, productLandingViewFactoryProvider.get());
  }

  public static MembersInjector<PostLoginOfferActivity> create(Provider<LoginController> loginControllerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<PaywallDesignPresenter> paywallDesignPresenterProvider,
      Provider<ProductLandingViewFactory> productLandingViewFactoryProvider) {
    // Does the same as calling the constructor and keeps no state.
    return new PostLoginOfferActivityMembersInjector(loginControllerProvider, eventTrackerClientProvider, paywallDesignPresenterProvider, productLandingViewFactoryProvider);
  }

    /**
     * The LoginController is stored in the field named ecommClient.
     */
    public static void setEcommClient(PostLoginOfferActivity postLoginOfferActivity, LoginController loginController) {
        postLoginOfferActivity.ecommClient = loginController;
    }

    public static void setEventTrackerClient(PostLoginOfferActivity postLoginOfferActivity, EventTrackerClient eventTrackerClient) {
        postLoginOfferActivity.eventTrackerClient = eventTrackerClient;
    }

    /**
     * Stores the PaywallDesignPresenter in the field named presenter.
     */
    public static void setPresenter(PostLoginOfferActivity postLoginOfferActivity, PaywallDesignPresenter paywallDesignPresenter) {
        postLoginOfferActivity.presenter = paywallDesignPresenter;
    }

    public static void setProductLandingViewFactory(PostLoginOfferActivity postLoginOfferActivity, ProductLandingViewFactory productLandingViewFactory) {
        postLoginOfferActivity.productLandingViewFactory = productLandingViewFactory;
    }
}

/*
 * Fills three fields of a PostRegiOfferActivity: an event tracker, a PaywallDesignPresenter and a
 * ProductLandingViewFactory. Unlike the post-login injector, it sets no LoginController. The
 * constructor stores the providers. injectMembers takes one value from each provider and passes it
 * to a public static setter.
 */
package com.peltador.android.messaging.postloginregioffers;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.productlanding.ProductLandingViewFactory;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class PostRegiOfferActivityMembersInjector implements MembersInjector<PostRegiOfferActivity> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<PaywallDesignPresenter> paywallDesignPresenterProvider;
  private final Provider<ProductLandingViewFactory> productLandingViewFactoryProvider;

  /**
   * Stores the providers uncalled until injectMembers runs.
   */
  public PostRegiOfferActivityMembersInjector(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<PaywallDesignPresenter> paywallDesignPresenterProvider,
      Provider<ProductLandingViewFactory> productLandingViewFactoryProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.paywallDesignPresenterProvider = paywallDesignPresenterProvider;
    this.productLandingViewFactoryProvider = productLandingViewFactoryProvider;
  }

  /**
   * Makes three get calls per injection, in order. A failure in one leaves the later fields unset;
   * for example, a failing paywallDesignPresenterProvider leaves productLandingViewFactory unset.
   */
  @Override
  public void injectMembers(PostRegiOfferActivity instance) {
    setEventTrackerClient(instance, eventTrackerClientProvider.get());
    setPresenter(instance, paywallDesignPresenterProvider.get());
    setProductLandingViewFactory(instance, productLandingViewFactoryProvider.get());
  }

  public static MembersInjector<PostRegiOfferActivity> create(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<PaywallDesignPresenter> paywallDesignPresenterProvider,
      Provider<ProductLandingViewFactory> productLandingViewFactoryProvider) {
    // Does the same as calling the constructor and keeps no state.
    return new PostRegiOfferActivityMembersInjector(eventTrackerClientProvider, paywallDesignPresenterProvider, productLandingViewFactoryProvider);
  }

    public static void setEventTrackerClient(PostRegiOfferActivity postRegiOfferActivity, EventTrackerClient eventTrackerClient) {
        postRegiOfferActivity.eventTrackerClient = eventTrackerClient;
    }

    /**
     * Writes straight to the activity's presenter field; a null from the provider is stored as is.
     */
    public static void setPresenter(PostRegiOfferActivity postRegiOfferActivity, PaywallDesignPresenter paywallDesignPresenter) {
        postRegiOfferActivity.presenter = paywallDesignPresenter;
    }

    public static void setProductLandingViewFactory(PostRegiOfferActivity postRegiOfferActivity, ProductLandingViewFactory productLandingViewFactory) {
        postRegiOfferActivity.productLandingViewFactory = productLandingViewFactory;
    }
}

/*
 * Dagger members injector that fills sixteen fields of a PaywallFragment, each from its own
 * Provider. A factory passes the providers to create or the constructor, which only stores them;
 * nothing is resolved until injectMembers. That method calls each provider's get and passes the
 * result to the matching public static setter. The setters assign the fragment's fields directly,
 * so those fields must be reachable from this package. A caller holding a ready value can also
 * call a setter alone.
 */
package com.peltador.android.meter;

import com.peltador.android.ArticlePageEventSender;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.messaging.gateway.DismissibleRegiWallGateway;
import com.peltador.android.messaging.gateway.PaywallTestV2BottomSheet;
import com.peltador.android.messaging.paywall.GatewayCard;
import com.peltador.android.messaging.paywall.OfflineCard;
import com.peltador.android.messaging.paywall.variant_one.PaywallDesignTestViewModel;
import com.peltador.android.messaging.paywall.variant_one.PaywallTestV1BottomSheet;
import com.peltador.android.messaging.paywall.variant_three.PaywallTestV3BottomSheet;
import com.peltador.android.messaging.truncator.TruncatorCard;
import com.peltador.android.navigation.IntentNavigator;
import com.peltador.android.paywall.PaywallFragmentManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class PaywallFragmentMembersInjector implements MembersInjector<PaywallFragment> {
  /**
   * One provider per field, kept unresolved so each injectMembers call gets whatever instance the
   * binding's scope gives at that moment.
   */
  private final Provider<AbraManager> abraManagerProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<ArticlePageEventSender> articlePageEventSenderProvider;
  private final Provider<DismissibleRegiWallGateway> dismissibleRegiWallGatewayProvider;
  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;
  private final Provider<GatewayCard> gatewayCardProvider;
  private final Provider<MenuManager> menuManagerProvider;
  private final Provider<OfflineCard> offlineCardProvider;
  private final Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider;
  private final Provider<PaywallFragmentManager> paywallFragmentManagerProvider;
  private final Provider<PaywallPresenter> paywallPresenterProvider;
  private final Provider<PaywallTestV1BottomSheet> paywallTestV1BottomSheetProvider;
  private final Provider<PaywallTestV2BottomSheet> paywallTestV2BottomSheetProvider;
  private final Provider<PaywallTestV3BottomSheet> paywallTestV3BottomSheetProvider;
  private final Provider<TruncatorCard> truncatorCardProvider;
  private final Provider<IntentNavigator> webActivityNavigatorProvider;

  /**
   * Stores the providers without checking them; a null provider surfaces only as a
   * NullPointerException when injectMembers reaches its get call.
   */
  public PaywallFragmentMembersInjector(Provider<AbraManager> abraManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ArticlePageEventSender> articlePageEventSenderProvider,
      Provider<DismissibleRegiWallGateway> dismissibleRegiWallGatewayProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<GatewayCard> gatewayCardProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<OfflineCard> offlineCardProvider,
      Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider,
      Provider<PaywallFragmentManager> paywallFragmentManagerProvider,
      Provider<PaywallPresenter> paywallPresenterProvider,
      Provider<PaywallTestV1BottomSheet> paywallTestV1BottomSheetProvider,
      Provider<PaywallTestV2BottomSheet> paywallTestV2BottomSheetProvider,
      Provider<PaywallTestV3BottomSheet> paywallTestV3BottomSheetProvider,
      Provider<TruncatorCard> truncatorCardProvider,
      Provider<IntentNavigator> webActivityNavigatorProvider) {
    this.abraManagerProvider = abraManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.articlePageEventSenderProvider = articlePageEventSenderProvider;
    this.dismissibleRegiWallGatewayProvider = dismissibleRegiWallGatewayProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
    this.gatewayCardProvider = gatewayCardProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.offlineCardProvider = offlineCardProvider;
    this.paywallDesignTestViewModelProvider = paywallDesignTestViewModelProvider;
    this.paywallFragmentManagerProvider = paywallFragmentManagerProvider;
    this.paywallPresenterProvider = paywallPresenterProvider;
    this.paywallTestV1BottomSheetProvider = paywallTestV1BottomSheetProvider;
    this.paywallTestV2BottomSheetProvider = paywallTestV2BottomSheetProvider;
    this.paywallTestV3BottomSheetProvider = paywallTestV3BottomSheetProvider;
    this.truncatorCardProvider = truncatorCardProvider;
    this.webActivityNavigatorProvider = webActivityNavigatorProvider;
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // Fields are set in a fixed alphabetical order, each get running just before its setter. If
    // the fourth provider, for dismissibleRegiWallGateway, throws, the first three fields stay set
    // and the remaining thirteen keep their old values. A null instance fails in this first
    // setter, after abraManagerProvider.get has already run.
    injectAbraManager(instance, abraManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectArticlePageEventSender(instance, articlePageEventSenderProvider.get());
    injectDismissibleRegiWallGateway(instance, dismissibleRegiWallGatewayProvider.get());
    injectFeatureFlagUtil(instance, featureFlagUtilProvider.get());
    injectGatewayCard(instance, gatewayCardProvider.get());
    injectMenuManager(instance, menuManagerProvider.get());
    injectOfflineCard(instance, offlineCardProvider.get());
    injectPaywallDesignTestViewModel(instance, paywallDesignTestViewModelProvider.get());
    injectPaywallFragmentManager(instance, paywallFragmentManagerProvider.get());
    injectPaywallPresenter(instance, paywallPresenterProvider.get());
    injectPaywallTestV1BottomSheet(instance, paywallTestV1BottomSheetProvider.get());
    injectPaywallTestV2BottomSheet(instance, paywallTestV2BottomSheetProvider.get());
    injectPaywallTestV3BottomSheet(instance, paywallTestV3BottomSheetProvider.get());
    injectTruncatorCard(instance, truncatorCardProvider.get());
    // Last write; once it returns, all sixteen fields hold what their providers returned.
    injectWebActivityNavigator(instance, webActivityNavigatorProvider.get());
  }

  /**
   * Static factory taking the same sixteen providers in the same order as the constructor; every
   * parameter has a distinct type, so a misordered argument list fails to compile rather than
   * mixing fields.
   */
  public static MembersInjector<PaywallFragment> create(Provider<AbraManager> abraManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ArticlePageEventSender> articlePageEventSenderProvider,
      Provider<DismissibleRegiWallGateway> dismissibleRegiWallGatewayProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<GatewayCard> gatewayCardProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<OfflineCard> offlineCardProvider,
      Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider,
      Provider<PaywallFragmentManager> paywallFragmentManagerProvider,
      Provider<PaywallPresenter> paywallPresenterProvider,
      Provider<PaywallTestV1BottomSheet> paywallTestV1BottomSheetProvider,
      Provider<PaywallTestV2BottomSheet> paywallTestV2BottomSheetProvider,
      Provider<PaywallTestV3BottomSheet> paywallTestV3BottomSheetProvider,
      Provider<TruncatorCard> truncatorCardProvider,
      Provider<IntentNavigator> webActivityNavigatorProvider) {
    return new PaywallFragmentMembersInjector(abraManagerProvider, appPreferencesProvider, articlePageEventSenderProvider, dismissibleRegiWallGatewayProvider, featureFlagUtilProvider, gatewayCardProvider, menuManagerProvider, offlineCardProvider, paywallDesignTestViewModelProvider, paywallFragmentManagerProvider, paywallPresenterProvider, paywallTestV1BottomSheetProvider, paywallTestV2BottomSheetProvider, paywallTestV3BottomSheetProvider, truncatorCardProvider, webActivityNavigatorProvider);
  }

    /**
     * Public static so a caller holding an AbraManager can set it without a provider; the value
     * replaces any earlier one and null is stored as is.
     */
    public static void injectAbraManager(PaywallFragment instance, AbraManager abraManager) {
        instance.abraManager = abraManager;
    }

    public static void injectAppPreferences(PaywallFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * Assigns straight to the field, so PaywallFragment must keep articlePageEventSender
     * non-private and visible to this package.
     */
    public static void injectArticlePageEventSender(PaywallFragment instance, ArticlePageEventSender articlePageEventSender) {
        instance.articlePageEventSender = articlePageEventSender;
    }

    public static void injectDismissibleRegiWallGateway(PaywallFragment instance, DismissibleRegiWallGateway dismissibleRegiWallGateway) {
        instance.dismissibleRegiWallGateway = dismissibleRegiWallGateway;
    }

    /**
     * Calling this after injectMembers swaps the featureFlagUtil the fragment already holds;
     * nothing keeps the earlier value.
     */
    public static void injectFeatureFlagUtil(PaywallFragment instance, FeatureFlagUtil featureFlagUtil) {
        instance.featureFlagUtil = featureFlagUtil;
    }

    /**
     * GatewayCard and OfflineCard come from another package, yet each is stored under a field of
     * its own with no link between them.
     */
    public static void injectGatewayCard(PaywallFragment instance, GatewayCard gatewayCard) {
        instance.gatewayCard = gatewayCard;
    }

    public static void injectMenuManager(PaywallFragment instance, MenuManager menuManager) {
        instance.menuManager = menuManager;
    }

    public static void injectOfflineCard(PaywallFragment instance, OfflineCard offlineCard) {
        instance.offlineCard = offlineCard;
    }

    /**
     * Split over two lines only for length; like every setter here it does a single unchecked
     * assignment.
     */
    public static void injectPaywallDesignTestViewModel(PaywallFragment instance,
            PaywallDesignTestViewModel paywallDesignTestViewModel) {
        instance.paywallDesignTestViewModel = paywallDesignTestViewModel;
    }

    public static void injectPaywallFragmentManager(PaywallFragment instance,
            PaywallFragmentManager paywallFragmentManager) {
        instance.paywallFragmentManager = paywallFragmentManager;
    }

    /**
     * PaywallPresenter sits in this package, so unlike most injected types it needs no import.
     */
    public static void injectPaywallPresenter(PaywallFragment instance, PaywallPresenter paywallPresenter) {
        instance.paywallPresenter = paywallPresenter;
    }

    /**
     * The three bottom-sheet setters are independent; each writes only its own field, so after
     * injectMembers all three variants are held at once.
     */
    public static void injectPaywallTestV1BottomSheet(PaywallFragment instance,
            PaywallTestV1BottomSheet paywallTestV1BottomSheet) {
        instance.paywallTestV1BottomSheet = paywallTestV1BottomSheet;
    }

    public static void injectPaywallTestV2BottomSheet(PaywallFragment instance,
            PaywallTestV2BottomSheet paywallTestV2BottomSheet) {
        instance.paywallTestV2BottomSheet = paywallTestV2BottomSheet;
    }

    public static void injectPaywallTestV3BottomSheet(PaywallFragment instance,
            PaywallTestV3BottomSheet paywallTestV3BottomSheet) {
        instance.paywallTestV3BottomSheet = paywallTestV3BottomSheet;
    }

    /**
     * Same pattern: one field write, no return value, no state kept in this injector.
     */
    public static void injectTruncatorCard(PaywallFragment instance, TruncatorCard truncatorCard) {
        instance.truncatorCard = truncatorCard;
    }

    /**
     * The IntentNavigator is stored in the field named webActivityNavigator, matching the provider
     * that supplies it.
     */
    public static void injectWebActivityNavigator(PaywallFragment instance,
            IntentNavigator webActivityNavigator) {
        instance.webActivityNavigator = webActivityNavigator;
    }
}

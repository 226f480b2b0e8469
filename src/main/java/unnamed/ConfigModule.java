/*
 * Builds the analytics tracker for each growth screen. Every method rejects a null wrapper and
 * returns a new tracker that pairs a fixed DataConfigId with that wrapper. Several screens
 * therefore share one tracker class and differ only in their id.
 */
package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;

public final class ConfigModule {
    public final HeaderImpressionTracker allAccess(AnalyticsTracker2 analyticsWrapper) {
        // getClass() throws NullPointerException when analyticsWrapper is null, before anything is
        // built; each method below does the same.
        analyticsWrapper.getClass();
        return new AllAccessImpressionTracker(DataConfigId.AllAccess, analyticsWrapper);
    }

    public final HeaderImpressionTracker allAccessLandingPageAsPaywall(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new PaywallAnalytics(DataConfigId.AllAccessLandingPageAsPaywall, analyticsWrapper);
    }

    /**
     * The post-login and post-registration methods all build PostAuthSignInActions and differ only
     * in the DataConfigId they pass.
     */
    public final SignInActions allAccessPostLogin(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new PostAuthSignInActions(DataConfigId.AllAccessPostLogin, analyticsWrapper);
    }

    public final SignInActions allAccessPostRegistration(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new PostAuthSignInActions(DataConfigId.AllAccessPostRegistration, analyticsWrapper);
    }

    public final HeaderImpressionTracker allAccessV2(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new AllAccessV2ImpressionTracker(DataConfigId.AllAccessV2, analyticsWrapper);
    }

    public final HeaderImpressionTracker companyPartnership(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        // Returns a GamesLandingActions, typed as HeaderImpressionTracker, under the
        // CompanyPartnership id.
        return new GamesLandingActions(DataConfigId.CompanyPartnership, analyticsWrapper);
    }

    public final HomeTakeoverListener fullScreenSaleTakeover(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        // The only method here whose return type is HomeTakeoverListener.
        return new HomeTakeoverTracker(DataConfigId.FullScreenSaleTakeover, analyticsWrapper);
    }

    public final HeaderImpressionTracker gamesV2(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new GamesImpressionTracker(DataConfigId.GamesV2, analyticsWrapper);
    }

    public final SignInActions gamesPostLoginV2(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new PostAuthSignInActions(DataConfigId.GamesPostLoginV2, analyticsWrapper);
    }

    public final SignInActions gamesPostRegistrationV2(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new PostAuthSignInActions(DataConfigId.GamesPostRegistrationV2, analyticsWrapper);
    }

    /**
     * Builds the same tracker class as gamesV2; only the PlayTab id passed in differs.
     */
    public final HeaderImpressionTracker playTab(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        return new GamesImpressionTracker(DataConfigId.PlayTab, analyticsWrapper);
    }

    public final ActivityTracker postFreeMonthInterstitial(AnalyticsTracker2 analyticsWrapper) {
        analyticsWrapper.getClass();
        // The only method here that returns an ActivityTracker, built as a PageEventTracker.
        return new PageEventTracker(DataConfigId.PostFreeMonthInterstitial, analyticsWrapper);
    }
}

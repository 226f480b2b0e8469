/*
 * Sets three package-visible fields of a FeedbackActivity from Dagger providers. injectMembers
 * fetches one value from each Provider, in the order dependencies, tooltip helper, snackbar util,
 * and writes it through the matching static inject method. Those static methods also let other
 * code set a single field without building an injector. Nothing is cached here, so each
 * injectMembers call asks every provider again.
 */
package com.peltador.android.feedback;

import com.peltador.android.feedback.ui.tooltip.FeedbackTooltipHelper;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackAppDependencies> feedbackAppDependenciesProvider;
  private final Provider<FeedbackTooltipHelper> tooltipHelperProvider;
  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public FeedbackActivityMembersInjector(Provider<FeedbackAppDependencies> feedbackAppDependenciesProvider,
      Provider<FeedbackTooltipHelper> tooltipHelperProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    this.feedbackAppDependenciesProvider = feedbackAppDependenciesProvider;
    this.tooltipHelperProvider = tooltipHelperProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectFeedbackAppDependencies(instance, feedbackAppDependenciesProvider.get());
    injectTooltipHelper(instance, tooltipHelperProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static MembersInjector<FeedbackActivity> create(Provider<FeedbackAppDependencies> feedbackAppDependenciesProvider,
      Provider<FeedbackTooltipHelper> tooltipHelperProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    // create only wraps the three providers; no provider is called until injectMembers runs.
    return new FeedbackActivityMembersInjector(feedbackAppDependenciesProvider, tooltipHelperProvider, snackbarUtilProvider);
  }

    /**
     * Plain field write with no null check, so a null argument leaves the field null.
     */
    public static void injectFeedbackAppDependencies(FeedbackActivity instance, FeedbackAppDependencies feedbackAppDependencies) {
        instance.feedbackAppDependencies = feedbackAppDependencies;
    }

    public static void injectTooltipHelper(FeedbackActivity instance, FeedbackTooltipHelper tooltipHelper) {
        instance.tooltipHelper = tooltipHelper;
    }

    public static void injectSnackbarUtil(FeedbackActivity instance, SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }
}

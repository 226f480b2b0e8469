package com.peltador.android.feedback;

import com.peltador.android.feedback.ui.tooltip.FeedbackTooltipHelper;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;


/**
 * Each method writes a field of FeedbackActivity directly, so those fields must stay non-private
 * and keep these names.
 */
public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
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

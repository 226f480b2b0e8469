/*
 * Builds a FeedbackSetup by passing its seven dependencies straight through, in the constructor's
 * order.
 */
package unnamed;

import java.util.Map;

/**
 * Dagger's factory form of the app graph's FeedbackSetup binding.
 */
public final class FeedbackSetupFactory {
    private FeedbackSetupFactory() {
    }

    public static FeedbackSetup create(AppEnvironment appEnvironment, FeedbackSettings feedbackSettings, PageInfo2 pageInfo,
            SessionInfo sessionInfo, GlobalDefaults globalDefaults, LogSink logSink, Map extras) {
        // Nothing is cached, so each call makes a new setup.
        return new FeedbackSetup(appEnvironment, feedbackSettings, pageInfo, sessionInfo, globalDefaults, logSink, extras);
    }
}

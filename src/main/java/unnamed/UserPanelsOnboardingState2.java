/*
 * Decides whether to show the user panels onboarding and records its completion in app preferences
 * under the UserPanelsOnboardingCompleted key. shouldShowUserPanels reads that flag back, so after
 * markUserPanelsOnboardingCompleted runs, later checks on a non-fresh install return false.
 */
package unnamed;

import com.peltador.android.utils.DeviceUtils;
import android.content.Context;

import com.peltador.android.onboarding.compose.OnboardingController;
import com.peltador.android.utils.AppPreferences;

public final class UserPanelsOnboardingState2 {
    public final SubauthClient settings;
    public final SubscriptionState2 userRepository;
    public final OnboardingController onboardingConfig;
    public final AppPreferences preferences;
    public final FeatureFlag featureFlags;
    public final StatsigNewsFlags eligibilityChecker;
    public final Context context;

    public UserPanelsOnboardingState2(
            SubauthClient settings,
            SubscriptionState2 userRepository,
            OnboardingController onboardingConfig,
            AppPreferences preferences,
            FeatureFlag featureFlags,
            StatsigNewsFlags eligibilityChecker,
            Context context
    ) {
        this.settings = settings;
        this.userRepository = userRepository;
        this.onboardingConfig = onboardingConfig;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
        this.eligibilityChecker = eligibilityChecker;
        this.context = context;
    }

    public final boolean isUserPanelsOnboardingCompleted() {
        return preferences.getBoolean("UserPanelsOnboardingCompleted", false);
    }

    public final void markUserPanelsOnboardingCompleted() {
        preferences.setBoolean("UserPanelsOnboardingCompleted", true);
    }

    public final boolean shouldShowUserPanels() {
        // A fresh install skips every other check, including the completion flag, and depends only
        // on device support.
        if (onboardingConfig.isFreshInstall()) {
            return DeviceUtils.isSupported(context);
        }

        // The checks short-circuit in order. The last one needs the subscription to be cancelled
        // or the subauth client to be inactive, so a user who is active and not cancelled is never
        // shown the panels.
        return !isUserPanelsOnboardingCompleted()
                && eligibilityChecker.isHomeDynamicPanelsOnboardingEnabled()
                && featureFlags.isEnabled()
                && OnboardingEligibility.INSTANCE.isEligible(preferences)
                && DeviceUtils.isSupported(context)
                && (userRepository.isCancelled() || !settings.isActive());
    }
}

package unnamed

import com.peltador.android.onboarding.compose.RegistrationType

/**
 * What the onboarding flow knows of the reader when it picks the steps to show
 * (OnboardingStateMapper reads it): whether onboarding ran before, the subscription held, whether
 * the account was just registered, which onboarding variants are switched on, and the
 * registration type the offer steps use.
 */
data class OnboardingState(
    val isReturningUser: Boolean,
    val isNewsSubscriber: Boolean,
    val isExistingFreeMonthSubscriber: Boolean,
    val isNewsSubscriberFlowEnabled: Boolean,
    val isRegistration: Boolean,
    val isFreeMonthOffer: Boolean,
    @get:JvmName("hasPanels") val hasPanels: Boolean,
    val details: RegistrationType,
    /** Whether the news subscribers' flow shows the user panels step. */
    val newsSubscriberDetails: Boolean,
)

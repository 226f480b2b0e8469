/*
 * Translates push notification authorization states and opt-out trigger kinds into Avo types. It
 * also builds the event sent when the global push preference changes. The three mapping methods
 * feed createPushOptOutEvent, which adds both statuses' wire values, fixed labels for all push
 * notifications, the OS push format, the device token and a context from AvoContextProvider. Each
 * switch sends values outside its listed constants to ExhaustiveGuard.noWhenBranchMatched.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus;
import com.peltador.android.internal.pushmessaging.interactions.internal.optout.OptOutTriggerKind;

import sh.avo.AvoTypes;
import sh.avo.AvoTypes.MessageFormat;
import sh.avo.AvoTypes.PreferenceScope;
import sh.avo.AvoTypes.PreferenceState;
import sh.avo.AvoTypes.PreferenceStatePrevious;
import sh.avo.AvoTypes.PreferenceTrigger;

public final class PushPreferenceMapper {
    public static final PushPreferenceMapper INSTANCE = new PushPreferenceMapper();

    /**
     * NOT_REQUESTED counts as opted out, the same as DENIED; only AUTHORIZED maps to opt-in. A
     * null status throws NullPointerException at the switch.
     */
    public final AvoTypes.PreferenceState toPreferenceState(NotificationAuthStatus status) {
        switch (status) {
            case AUTHORIZED:
                return AvoTypes.PreferenceState.OPT_IN;
            case NOT_REQUESTED:
            case DENIED:
                return AvoTypes.PreferenceState.OPT_OUT;
            default:
                ExhaustiveGuard.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Same mapping as toPreferenceState, but into the separate previous-state type that the event
     * expects.
     */
    public final AvoTypes.PreferenceStatePrevious toPreviousPreferenceState(NotificationAuthStatus status) {
        switch (status) {
            case AUTHORIZED:
                return AvoTypes.PreferenceStatePrevious.OPT_IN;
            case NOT_REQUESTED:
            case DENIED:
                return AvoTypes.PreferenceStatePrevious.OPT_OUT;
            default:
                ExhaustiveGuard.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Both statuses must be non-null, because each one's wire value is read directly as well as
     * mapped. The scope is always GLOBAL, and three constructor arguments are passed as null.
     */
    public final MessagingPreferenceUpdatedPushNotificationEvent createPushOptOutEvent(NotificationAuthStatus previousStatus, NotificationAuthStatus status, OptOutTriggerKind triggerKind, String osTrigger, String deviceToken, boolean isOnboarding) {
        return new MessagingPreferenceUpdatedPushNotificationEvent(toPreferenceTrigger(triggerKind, isOnboarding), osTrigger, AvoTypes.PreferenceScope.GLOBAL, toPreferenceState(status), toPreviousPreferenceState(previousStatus), status.getWireValue(), previousStatus.getWireValue(), null, null, null, "All push notifications", "all_push_notifications", AvoTypes.MessageFormat.OS_PUSH, deviceToken, AvoContextProvider.INSTANCE.provide());
    }

    /**
     * The onboarding flag matters only for the three prompt outcomes. Example: PROMPT_DENY gives
     * ONBOARDING during onboarding and USER_RESPONSE otherwise, while INITIAL_STATE gives
     * INITIALIZATION either way.
     */
    public final AvoTypes.PreferenceTrigger toPreferenceTrigger(OptOutTriggerKind kind, boolean isOnboarding) {
        switch (kind) {
            case INITIAL_STATE:
                return AvoTypes.PreferenceTrigger.INITIALIZATION;
            case PROMPT_ALLOW:
            case PROMPT_DENY:
            case PROMPT_DISMISSED:
                return isOnboarding ? AvoTypes.PreferenceTrigger.ONBOARDING : AvoTypes.PreferenceTrigger.USER_RESPONSE;
            case SYSTEM_SETTINGS:
                return AvoTypes.PreferenceTrigger.OS_FOREGROUND_SYNC;
            default:
                ExhaustiveGuard.noWhenBranchMatched();
                return null;
        }
    }
}

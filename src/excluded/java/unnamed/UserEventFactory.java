/*
 * Builds the user record for event tracking from a PageInfo2 user state and an AppIdProvider. It
 * reads the id, name, entitlements, ad opt-out flag and device id from the state, derives a
 * UserType from the subscription and registration flags, and wraps the app id in an
 * EmbraceIdAttribute.
 */
package unnamed;

import com.peltador.android.eventtracker.UserType;

import java.util.Objects;
import java.util.Set;

public final class UserEventFactory implements UserProvider {
    public final PageInfo2 userState;
    public final AppIdProvider deviceInfo;

    public UserEventFactory(final PageInfo2 userState, final AppIdProvider deviceInfo) {
        // Null arguments fail here, at construction, rather than later in buildEvent.
        Objects.requireNonNull(userState);
        Objects.requireNonNull(deviceInfo);
        this.userState = userState;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public UserProviderResult buildEvent() {
        final String userId = userState.getUserId();
        final String userName = userState.getUserName();
        // The flags are read again on each call, so the type follows the current state.
        final UserType userType = resolveUserType(userState.isSubscribed(), userState.isRegistered());
        final Set<String> onoEntitlements = userState.getEntitlements();
        final boolean platformAdOptOut = userState.isAdOptOut();
        final EmbraceIdAttribute embraceId = new EmbraceIdAttribute(
                this.getAppId()
        );
        final String deviceId = userState.getDeviceInfo().getId();

        // Arguments must follow UserProviderResult's constructor order, in which deviceId comes
        // before embraceId even though embraceId was built first.
        return new UserProviderResult(
                userId,
                userName,
                userType,
                onoEntitlements,
                platformAdOptOut,
                deviceId,
                embraceId
        );
    }

    public final UserType resolveUserType(final boolean subscribed,
                                          final boolean registered) {
        UserType userTypeResult;

        // The four flag combinations map one to one: subscribed and registered gives SUBSCRIBER,
        // subscribed only gives ANONYMOUS_SUB, registered only gives REGISTERED, and neither gives
        // ANONYMOUS.
        if (subscribed && registered) {
            userTypeResult = UserType.SUBSCRIBER;
        } else if (subscribed && !registered) {
            userTypeResult = UserType.ANONYMOUS_SUB;
        } else if (!subscribed && registered) {
            userTypeResult = UserType.REGISTERED;
        } else {
            userTypeResult = UserType.ANONYMOUS;
        }

        return userTypeResult;
    }

    public String getAppId() {
        return deviceInfo.getAppId();
    }
}

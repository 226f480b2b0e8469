package unnamed;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.listeners.LogoutSource;
import com.peltador.android.subauth.core.api.listeners.NYTUserUpdateSource;
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;
import com.peltador.android.subauth.core.auth.models.LoginMethod;
import com.peltador.android.subauth.core.auth.network.response.LoginResponse;
import com.peltador.android.subauth.core.database.userdata.UserData;
import com.peltador.android.subauth.core.database.userdata.regi.RegiData;
import com.peltador.android.subauth.core.purr.directive.GPPInfo;
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration;
import com.peltador.android.subauth.core.purr.directive.TCFInfo;

import java.util.Date;
import java.util.Set;

/**
 * Empty base for SubAuthListener, so subclasses override only the callbacks they need. Parameters
 * checked with getClass throw NullPointerException when null. Unchecked ones may be null.
 */
public abstract class SubAuthListenerAdapter implements SubAuthListener {
    @Override
    public void onAutoLoginChanged(Boolean enabled) {
    }

    @Override
    public void onCacheCleared() {
    }

    @Override
    public void onConsentChanged(Boolean consent, String source) {
        // Only source is required. consent may be null.
        source.getClass();
    }

    @Override
    public void onEntitlementChecked(String entitlement) {
    }

    @Override
    public void onError(String source, ErrorContext context, Exception e) {
        // context and the exception are not checked and may be null.
        source.getClass();
    }

    @Override
    public void onEntitlementsChanged(Set entitlements) {
        entitlements.getClass();
    }

    @Override
    public void onExpirationChanged(Date expiration) {
        expiration.getClass();
    }

    @Override
    public void onFeaturesChanged(String action, Set features) {
        // Defers to the interface default instead of doing nothing.
        SubAuthListener.super.onFeaturesChanged(action, features);
    }

    @Override
    public void onLogout(LogoutSource source) {
        source.getClass();
    }

    @Override
    public void onLogoutComplete() {
    }

    @Override
    public void onLoginMethodChanged(LoginMethod loginMethod) {
        loginMethod.getClass();
    }

    @Override
    public void onLoginResponse(LoginResponse loginResponse, LoginMethod loginMethod) {
        loginResponse.getClass();
        loginMethod.getClass();
    }

    @Override
    public void onLoginSucceeded(String source, LoginMethod loginMethod, LoginResponse loginResponse) {
        // loginResponse is not checked here, unlike in onLoginResponse.
        source.getClass();
        loginMethod.getClass();
    }

    @Override
    public void onPasswordReset(String source) {
    }

    @Override
    public void onPurchaseLinkCancelled(String source, String productId, PurchaseLinkSource callback) {
        // productId is not checked and may be null.
        source.getClass();
        callback.getClass();
    }

    @Override
    public void onPurchaseLinkCompleted(String source, String offerId, String productId, PurchaseLinkSource callback) {
        source.getClass();
        callback.getClass();
    }

    @Override
    public void onPurchaseLinkFailed(String source, String offerId, PurchaseLinkSource callback, String message) {
        // message is required here, while offerId and productId are not.
        source.getClass();
        callback.getClass();
        message.getClass();
    }

    @Override
    public void onPurchaseLinkRequested(String source, String productId, PurchaseLinkSource callback, ListenerCallback.SubAuthCallback callbackTmp) {
        // productId may be null. The callback argument must be non-null.
        source.getClass();
        callback.getClass();
        callbackTmp.getClass();
    }

    @Override
    public void onPurchaseLinkResult(String source, String offerId, String productId, LinkResult2 result, PurchaseLinkSource callback) {
        // source is not checked in this callback, unlike the other purchase-link callbacks.
        result.getClass();
        callback.getClass();
    }

    @Override
    public void onPrivacyConfigurationChanged(PrivacyConfiguration privacyConfig) {
        privacyConfig.getClass();
    }

    @Override
    public void onRefreshRequested() {
    }

    @Override
    public void onRegiDataUpdated(RegiData regiData) {
        regiData.getClass();
    }

    @Override
    public void onRegiIdChanged(String regiId) {
        regiId.getClass();
    }

    @Override
    public void onRegiSynced(String regiId) {
        regiId.getClass();
    }

    @Override
    public void onSessionCleared() {
    }

    @Override
    public void onSessionStarted() {
    }

    @Override
    public void onSignupLinkRequested(String source, String productId, String offerId, PurchaseLinkSource callback) {
        source.getClass();
        // productId is required here, but offerId is not.
        productId.getClass();
        callback.getClass();
    }

    @Override
    public void onSsoLinkRequested(String source, String productId, PurchaseLinkSource callback) {
        source.getClass();
        callback.getClass();
    }

    @Override
    public void onPlanChanged(String plan) {
        plan.getClass();
    }

    @Override
    public void onUserDataRefreshed(String userId, String token, boolean entitlementsRefreshed) {
        // token may be null. Only userId is required.
        userId.getClass();
    }

    @Override
    public void onUserDetailsUpdated(String firstName, String lastName, String country) {
        // country is not checked and may be null.
        firstName.getClass();
        lastName.getClass();
    }

    @Override
    public void onUserIdSet(String regiId) {
        regiId.getClass();
    }

    @Override
    public void onUserReset() {
        // Defers to the interface default instead of doing nothing.
        SubAuthListener.super.onUserReset();
    }

    @Override
    public void onUserStateChanged(NYTUser.StateChangeType stateChangeType, NYTUser user) {
        stateChangeType.getClass();
        user.getClass();
    }

    @Override
    public void onUserUpdated(NYTUser user, NYTUserUpdateSource source) {
        user.getClass();
        source.getClass();
    }

    @Override
    public void onGPPInfoUpdated(GPPInfo gppInfo) {
        gppInfo.getClass();
    }

    @Override
    public void onTCFInfoUpdated(TCFInfo tcfInfo) {
        tcfInfo.getClass();
    }

    @Override
    public void onSubscriberChanged(Boolean isSubscribed) {
    }

    @Override
    public void onSubscriptionRefreshed() {
    }

    @Override
    public void onSubscriptionStatusChanged(SubscriptionStatus2 subscriptionStatus) {
        // Defers to the interface default instead of doing nothing.
        SubAuthListener.super.onSubscriptionStatusChanged(subscriptionStatus);
    }

    @Override
    public void onTokenExpired(String source) {
    }

    @Override
    public void onTokenRefreshed(String regiId, String source) {
        regiId.getClass();
    }

    /**
     * userData is not checked and may be null.
     */
    @Override
    public void onUserDataChanged(UserData userData) {
    }

    @Override
    public void onAccessChecked() {
    }

    @Override
    public void onSyncCompleted(ListenerCallback.SubAuthCallback callback, String regiId, boolean entitlementsRefreshed) {
        // regiId is not checked and may be null. Only the callback is required.
        callback.getClass();
    }
}

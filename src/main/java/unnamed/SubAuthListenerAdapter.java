/*
 * No-op base implementation of SubAuthListener: every callback does nothing, so a subclass
 * overrides only the events it handles. The only work done is null checking. Parameters of object
 * type have getClass() called on them, which throws NullPointerException when the argument is
 * null. Which arguments are checked differs per callback, and parameters without such a call may
 * be null. An override that calls super keeps these checks.
 */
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
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration;
import com.peltador.android.subauth.core.api.providers.LinkResult;
import com.peltador.android.subauth.core.purr.directive.TCFInfo;

import java.util.Date;
import java.util.Set;

public abstract class SubAuthListenerAdapter implements SubAuthListener {
    /**
     * The boxed Boolean is not checked, so null reaches here without error.
     */
    @Override
    public void onBoxedBoolean(Boolean enabled) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onFlaggedString(Boolean consent, String source) {
        // Only source must be non-null; consent is a boxed Boolean and may be null.
        source.getClass();
    }

    @Override
    public void onName(String entitlement) {
    }

    @Override
    public void onError(String source, ErrorContext context, Exception e) {
        // source is required; the context and the exception are passed through unchecked.
        source.getClass();
    }

    @Override
    public void onSetOnly(Set entitlements) {
        entitlements.getClass();
    }

    @Override
    public void onDate(Date expiration) {
        expiration.getClass();
    }

    /**
     * Neither action nor features is checked, so both may be null.
     */
    @Override
    public void onSet(String action, Set features) {
    }

    @Override
    public void onLogout(LogoutSource source) {
        source.getClass();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onMethod(LoginMethod loginMethod) {
        loginMethod.getClass();
    }

    @Override
    public void onResponse(LoginResponse loginResponse, LoginMethod loginMethod) {
        // Both the response and the method must be non-null here.
        loginResponse.getClass();
        loginMethod.getClass();
    }

    @Override
    public void onLogin(String source, LoginMethod loginMethod, LoginResponse loginResponse) {
        // loginResponse is not checked, so only source and loginMethod are required.
        source.getClass();
        loginMethod.getClass();
    }

    @Override
    public void onKey(String source) {
    }

    @Override
    public void onSource(String source, String productId, PurchaseLinkSource callback) {
        // productId may be null; source and callback are required.
        source.getClass();
        callback.getClass();
    }

    @Override
    public void onPurchaseLinked(String source, String offerId, String productId, PurchaseLinkSource callback) {
        // offerId and productId may be null.
        source.getClass();
        callback.getClass();
    }

    @Override
    public void onQuad(String source, String offerId, PurchaseLinkSource callback, String message) {
        // Every argument except offerId must be non-null.
        source.getClass();
        callback.getClass();
        message.getClass();
    }

    @Override
    public void onLinkedPurchase(String source, String productId, PurchaseLinkSource callback, ListenerCallback.SubAuthCallback callbackTmp) {
        // productId is the only argument left unchecked.
        source.getClass();
        callback.getClass();
        callbackTmp.getClass();
    }

    @Override
    public void onOffer(String source, String offerId, String productId, LinkResult result, PurchaseLinkSource callback) {
        // source, offerId and productId go unchecked; only result and callback are required.
        result.getClass();
        callback.getClass();
    }

    @Override
    public void onPrivacy(PrivacyConfiguration privacyConfig) {
        privacyConfig.getClass();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRegi(RegiData regiData) {
        regiData.getClass();
    }

    @Override
    public void onIdentifier(String regiId) {
        regiId.getClass();
    }

    @Override
    public void onToken(String regiId) {
        regiId.getClass();
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onFullLink(String source, String productId, String offerId, PurchaseLinkSource callback) {
        // offerId is the one unchecked argument here.
        source.getClass();
        productId.getClass();
        callback.getClass();
    }

    @Override
    public void onLink(String source, String productId, PurchaseLinkSource callback) {
        source.getClass();
        callback.getClass();
    }

    @Override
    public void onId(String plan) {
        plan.getClass();
    }

    @Override
    public void onFlag(String userId, String token, boolean entitlementsRefreshed) {
        // token may be null; the boolean flag is primitive and cannot be.
        userId.getClass();
    }

    @Override
    public void onTriple(String firstName, String lastName, String country) {
        // country is not checked.
        firstName.getClass();
        lastName.getClass();
    }

    @Override
    public void onMessage(String regiId) {
        regiId.getClass();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStateChange(NYTUser.StateChangeType stateChangeType, NYTUser user) {
        // Both the change type and the user are required.
        stateChangeType.getClass();
        user.getClass();
    }

    @Override
    public void onUserUpdate(NYTUser user, NYTUserUpdateSource source) {
        user.getClass();
        source.getClass();
    }

    @Override
    public void onGpp(GPPInfo gppInfo) {
        gppInfo.getClass();
    }

    @Override
    public void onTcfInfo(TCFInfo tcfInfo) {
        tcfInfo.getClass();
    }

    /**
     * isSubscribed is boxed and unchecked, so null is accepted.
     */
    @Override
    public void onOptionalFlag(Boolean isSubscribed) {
    }

    @Override
    public void onClear() {
    }

    /**
     * subscriptionStatus is not checked.
     */
    @Override
    public void onValid(SubscriptionStatus subscriptionStatus) {
    }

    @Override
    public void onString(String source) {
    }

    @Override
    public void onPair(String regiId, String source) {
        // source may be null; only regiId is checked.
        regiId.getClass();
    }

    /**
     * userData is not checked.
     */
    @Override
    public void onFull(UserData userData) {
    }

    @Override
    public void onNoArg() {
    }

    @Override
    public void onBoolean(ListenerCallback.SubAuthCallback callback, String regiId, boolean entitlementsRefreshed) {
        // Only callback is checked; regiId may be null.
        callback.getClass();
    }
}

/*
 * Declares the callbacks an implementer receives for sign-in and subscription events. None of the
 * functions has a body, so every implementer must override each one, even those it ignores.
 * Several callbacks report related events with different argument sets. For example, onSource,
 * onPair, onLink and onFullLink all carry entitlement and product ids, but they differ in which
 * ids are required. Implementers must therefore handle each nullable parameter where it appears.
 */
package unnamed

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.LogoutSource
import com.peltador.android.subauth.core.api.listeners.NYTUserUpdateSource
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.regi.RegiData
import com.peltador.android.subauth.core.purr.directive.GPPInfo
import com.peltador.android.subauth.core.purr.directive.TCFInfo
import java.util.Date

/**
 * Receives subauth's events: session lifecycle, login and logout, user and regi data, purchase
 * links, privacy settings and errors. SubauthListenerManager fans each call out to its listeners.
 */
interface SubAuthListener {
    fun onDisconnect()

    /**
     * key may be null; callback is the ListenerCallback.SubAuthCallback passed along with the
     * value.
     */
    fun onBoolean(callback: ListenerCallback.SubAuthCallback, key: String?, value: Boolean)

    fun onRegi(regiData: RegiData)

    fun onFull(userData: UserData?)

    /**
     * loginResponse may be null here, whereas onResponse always receives one together with the
     * login method.
     */
    fun onLogin(idToken: String, loginMethod: LoginMethod, loginResponse: LoginResponse?)

    fun onResume()

    fun onStart()

    fun onTerminate()

    fun onRefresh()

    fun onPause()

    fun onBoxedBoolean(isMeter: Boolean?)

    fun onOptionalFlag(value: Boolean?)

    fun onDate(last: Date)

    fun onQuad(subscriptionId: String, entitlementId: String?, source: PurchaseLinkSource, email: String)

    fun onIdentifier(storefront: String)

    fun onValid(model: SubscriptionStatus)

    fun onName(key: String?)

    fun onToken(idToken: String)

    fun onSource(subscriptionId: String, entitlementId: String?, source: PurchaseLinkSource)

    fun onMethod(loginMethod: LoginMethod)

    fun onSetOnly(existing: Set<String>)

    fun onFlaggedString(isRegi: Boolean?, scopedId: String)

    fun onTcfInfo(regiInfo: TCFInfo)

    fun onId(logoutReason: String)

    fun onGpp(gppInfo: GPPInfo)

    fun onClear()

    fun onResponse(loginResponse: LoginResponse, loginMethod: LoginMethod)

    fun onTriple(subscriptionId: String, productId: String, email: String?)

    fun onNoArg()

    fun onKey(key: String?)

    fun onString(consentString: String?)

    fun onStateChange(type: NYTUser.StateChangeType, nytUser: NYTUser)

    fun onUserUpdate(userUpdate: NYTUser, source: NYTUserUpdateSource)

    /**
     * Every id is nullable; the LinkResult arrives under the parameter name email.
     */
    fun onOffer(subscriptionId: String?, entitlementId: String?, productId: String?, email: LinkResult, source: PurchaseLinkSource)

    fun onPair(subscriptionId: String, entitlementId: String?)

    fun onSet(idToken: String, existing: Set<String>)

    fun onLogout(source: LogoutSource)

    fun onPrivacy(privacyConfiguration: PrivacyConfiguration)

    fun onFlag(idToken: String, email: String?, flag: Boolean)

    fun onPurchaseLinked(entitlementId: String, productId: String?, email: String?, source: PurchaseLinkSource)

    /**
     * Unlike onLink, this also hands over a callback alongside the entitlement, product id and
     * link source.
     */
    fun onLinkedPurchase(entitlementId: String, productId: String?, linkSource: PurchaseLinkSource, onPurchaseSuccess: ListenerCallback.SubAuthCallback)

    /**
     * Both errorContext and throwable may be null, so an error can arrive as a message alone;
     * onMessage carries only the string.
     */
    fun onError(error: String, errorContext: ErrorContext?, throwable: Exception?)

    fun onMessage(error: String)

    fun onLink(entitlementId: String, productId: String?, linkSource: PurchaseLinkSource)

    /**
     * Here both subscriptionId and entitlementId are required, while productId stays nullable.
     */
    fun onFullLink(subscriptionId: String, entitlementId: String, productId: String?, linkSource: PurchaseLinkSource)
}

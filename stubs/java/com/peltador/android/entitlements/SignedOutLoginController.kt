// Stand-in for the sign-in/subscription SDK behind the app's LoginController (the SDK is not served by
// any registry, and its service can't be reached here). As with SignedOutECommClient, the reader signed
// in on the sign-in screen's stand-in is reported (SubauthAccount: email, user id, signed in and
// registered) until the app's logout; nobody is ever subscribed. A login attempt through this older
// controller fails, the store knows no products, nothing can be bought and no purchase ever comes.
package com.peltador.android.entitlements

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.smartlock.SmartLockTask
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import com.peltador.subauth.ui.login.SubauthAccount
import unnamed.AppUser

class SignedOutLoginController : LoginController {

    private val loginState = BehaviorSubject.createDefault(false)

    override fun getEmail(): String? = SubauthAccount.email

    override fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn

    override fun isRegistered(): Boolean = SubauthAccount.isSignedIn

    override fun isSubscriber(): Boolean = false

    override fun isSubscribed(): Boolean = false

    override fun isSmartLockEnabled(): Boolean = false

    override fun getUserId(): String? = SubauthAccount.userId

    override fun getCampaignCode(): String? = null

    override fun getLoggedInStream(): Observable<Boolean> = loginState

    override fun getLoginStateStream(): Observable<Boolean> = loginState

    override fun getLoginStateSubject(): BehaviorSubject<Boolean> = loginState

    override fun getStatusStream(): Observable<Int> = Observable.never()

    override fun getEntitlementStream(): Observable<Boolean> = Observable.just(false)

    /** No store: no purchase ever comes. */
    override fun getPurchaseStream(): Observable<ECommManager.PurchaseResponse> = Observable.never()

    override fun getLoginResponses(): Observable<ECommManager.LoginResponse> = Observable.never()

    /** The sign-in service can't be reached: every attempt fails. */
    override fun login(unauthorizedSource: RegiInterface, eventSource: String): Observable<ECommManager.LoginResponse> =
        Observable.just(ECommManager.LoginResponse.LOGIN_FAIL)

    override fun loginSingle(source: RegiInterface, eventSource: String): Single<SimpleLoginResponse> =
        Single.just(SimpleLoginResponse.NO_CONNECTION)

    override fun isSuccess(response: ECommManager.LoginResponse): Boolean =
        LoginController.responseSets.successResponses.contains(response)

    override fun canPurchase(): Boolean = false

    /** The store can't be reached, so it knows none of the skus. */
    override fun getSkuDetails(skuList: Iterable<String>, billingClientType: Int): Observable<Set<StoreFrontSkuDetails>> =
        Observable.just(emptySet())

    override fun getSubscriptionSource(): AppUser = AppUser(null, null)

    /** Nobody is signed in, so there is no session to clear and nothing to refresh. */
    override fun clearSession() = Unit

    override fun refresh() = Unit

    /** The registration and campaign screens live in the unreachable service. */
    override fun showRegi(unauthorizedSource: RegiInterface) = Unit

    override fun onRegiIntent(origin: RegiInterface, intent: Intent) = Unit

    override fun showCampaignPrompt(source: CampaignCodeSource, eventSource: RegiInterface, campaignCode: String,
        trackerSection: String, activity: AppCompatActivity) = Unit

    override fun onError(e: Throwable) = Unit

    override fun dismiss() = Unit

    override fun onSmartLockResult(result: SmartLockTask.Result) = Unit
}

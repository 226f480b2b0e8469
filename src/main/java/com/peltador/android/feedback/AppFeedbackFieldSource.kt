package com.peltador.android.feedback

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.models.AbraTest
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.entitlements.EntitlementsState
import io.reactivex.Observable
import unnamed.AppUser
import unnamed.DeviceConfig
import unnamed.SubauthClient
import unnamed.TabletChecker
import unnamed.UserInfoSource

/**
 * What the feedback fields are read from (the feedback module's FeedbackFieldSource): the app's
 * label and version, the device, the reader's account and entitlements from the sign-in and
 * purchase clients, and the reader's A/B tests. The bug report's sender (UserInfoSource) is the
 * same reader: the given name and the email, null when not known.
 */
class AppFeedbackFieldSource(
    private val application: Application,
    private val abraManager: AbraManager,
    private val eCommClient: ECommClient,
    private val subauthClient: SubauthClient,
    private val deviceConfig: DeviceConfig,
) : FeedbackAppDependencies, UserInfoSource {
    override suspend fun getName(): String? = getUserName().ifEmpty { null }

    override suspend fun getEmail(): String? = getUserEmail().ifEmpty { null }

    override suspend fun getAbraTests(): List<AbraTest> = abraManager.allTests

    override fun getAppName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

    override fun getAppVersion(): String = TabletChecker.versionName(application).orEmpty()

    override fun getEntitlements(): EntitlementsState = ReaderEntitlements()

    override suspend fun getSubscriberId(): String = subauthClient.regiId.orEmpty()

    override suspend fun getUserEmail(): String = eCommClient.getEmail().orEmpty()

    override fun getDeviceId(): String = deviceConfig.deviceIdOrEmpty

    override fun getDeviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    override fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    override suspend fun getUserId(): String = eCommClient.getUserId().orEmpty()

    override suspend fun getUserName(): String = subauthClient.currentUser.givenName().orEmpty()

    /** Null when signed out. */
    override suspend fun getUserStatus(): AppUser? =
        if (eCommClient.isLoggedIn()) {
            AppUser(eCommClient.getEmail(), AppUser.Entitlements(subauthClient.currentUser.entitlements.toList()))
        } else {
            null
        }

    // Nothing calls for the per-screen feedback dialog and tooltip, and no rule for them is given:
    // neither is offered.
    override fun isDialogEnabled(activity: AppCompatActivity): Boolean = false

    override fun isLoggedIn(): Boolean = eCommClient.isLoggedIn()

    override fun isTooltipEnabled(activity: AppCompatActivity): Boolean = false

    /** The reader's entitlements as the purchase and sign-in clients give them. */
    private inner class ReaderEntitlements : EntitlementsState {
        override fun hasSubscription(): Boolean = eCommClient.isEntitled()

        override fun getSubscriptionStream(): Observable<Boolean> = eCommClient.entitlementChanges()

        /** The feedback report does not meter articles. */
        override fun isMeterExceeded(): Boolean = false

        override fun isLoggedInState(): Boolean = eCommClient.isLoggedIn()

        override fun getEntitledSkus(): Set<String> = subauthClient.currentUser.entitlements

        override fun getAllowedSkus(): Set<String> = subauthClient.currentUser.entitlements
    }
}

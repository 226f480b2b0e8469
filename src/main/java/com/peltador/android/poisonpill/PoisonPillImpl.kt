/*
 * Drives a Google Play in-app update whenever the repository holds a pill record. An activity
 * calls sendAnalyticsEvent, which publishes the JSON, attaches this object as a lifecycle observer
 * and, if a pill is stored, runs handlePoison. handlePoison checks the pill type and asks
 * AppUpdateManager for update info; the result either starts the Play update flow or opens
 * PoisonPillActivity. The install type is 1 (immediate) once the repo reports the dismissed-days
 * period has passed, else 0 (flexible), and the lifecycle callbacks register listeners or resume
 * flows to match. Install-state callbacks log progress and restart the app after a download, while
 * showPill turns the update flow's activity result into events on eventFlow.
 */
package com.peltador.android.poisonpill

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.google.android.play.core.install.InstallState
import com.peltador.android.poisonpill.analytics.PoisonPillEvent
import com.peltador.android.poisonpill.model.InAppUpdateInfo
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.isAppTypePill
import com.peltador.android.poisonpill.model.PoisonPillRepo
import com.peltador.android.poisonpill.model.toInAppUpdateInfo
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import java.lang.ref.WeakReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.SettingItem
import androidx.lifecycle.DefaultLifecycleObserver
import timber.log.Timber
import unnamed.BaseActivity as o90
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateManager
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * PoisonPillRepo members not overridden here are delegated to repo. The scope parameter runs work
 * that is not tied to any activity's lifecycle: storing update info, emitting cancel events and
 * the delayed restart.
 */
class PoisonPillImpl(
    private val repo: PoisonPillRepo,
    private val appUpdateManager: AppUpdateManager,
    private val context: Context,
    private val pillJsonFlow: MutableSharedFlow<String>,
    private val eventFlow: MutableSharedFlow<PoisonPillEvent>,
    private val stateHolder: SettingItem,
    private val scope: CoroutineScope
) : PoisonPill,
    DefaultLifecycleObserver,
    InstallStateUpdatedListener,
    PoisonPillRepo by repo {

    /**
     * Holds the latest AppUpdateInfo from an update check or a resume check, and is exposed as
     * uiEvents; it is null until the first check succeeds.
     */
    private val installState = MutableStateFlow<AppUpdateInfo?>(null)
    /**
     * Held weakly so the tracked activity can still be garbage collected. It is set when an o90
     * activity is created and cleared when that same activity is destroyed.
     */
    private var activityRef: WeakReference<o90>? = null

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Each newly created o90 replaces the previous reference, so this tracks the most
            // recently created one.
            if (activity is o90) activityRef = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        // Drop the reference once the tracked activity is destroyed.
        override fun onActivityDestroyed(activity: Activity) {
            // Identity is compared, so destroying an older activity after a newer one was created
            // leaves the newer reference in place.
            if (activityRef?.get() === activity) activityRef = null
        }
    }

    init {
        // If the context is not an Application, no callbacks are registered, activityRef stays
        // null, and getActiveActivity returns its fallback every time.
        val application = context as? Application
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        } else {
            Timber.tag("PoisonPill").w("Unable to register activity lifecycle callbacks: applicationContext is not Application")
        }
    }

    /**
     * Prefers the tracked activity while it is alive. Example: the caller has finished since a new
     * o90 was created, so the new activity hosts the update flow instead.
     */
    private fun getActiveActivity(fallback: o90): o90 {
        val activity = activityRef?.get()
        return activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: fallback
    }

    override suspend fun storeInAppUpdateInfo(inAppUpdateInfo: InAppUpdateInfo) {
        repo.storeInAppUpdateInfo(inAppUpdateInfo)
    }

    override fun getPoisonPillRepoFlow(): Flow<Pill?> = repo.getPoisonPillRepoFlow()

    override fun sendAnalyticsEvent(activity: o90, jsonString: String) {
        Timber.tag("PoisonPill").d("Poison Pill onCreate $jsonString")
        // If the lifecycle is already past CREATED or STARTED, androidx replays the missed
        // onCreate and onStart to this observer, so onStart's listener registration still runs.
        activity.lifecycle.addObserver(this)
        activity.lifecycleScope.launch {
            // The emitted JSON reaches collectors of observeAppUpdateInfo, which returns this same
            // flow.
            pillJsonFlow.emit(jsonString)
            // first() reads a single snapshot of the repo flow, so later pill changes do not
            // re-trigger handlePoison from this call.
            val repoState = getPoisonPillRepoFlow().first()
            if (repoState != null) {
                Timber.tag("PoisonPill")
                    .d("App is poisoned pilled. Calling handlePoison")
                handlePoison(activity)
            }
        }
    }

    override fun observeAppUpdateInfo(): Flow<String> {
        return pillJsonFlow
    }

    override suspend fun isPillPassedDismissedDays(): Boolean =
        repo.isPillPassedDismissedDays()

    override suspend fun getInAppUpdateInfo(): InAppUpdateInfo? = repo.getInAppUpdateInfo()

    override suspend fun getPill(): Pill? = repo.getPill()

    override val state: SettingItem
        get() = stateHolder

    override val uiEvents: Flow<AppUpdateInfo?>
        get() = installState

    override suspend fun fetchAppUpdateInfo(): Pill? {
        return repo.getPill()
    }

    /**
     * Flexible updates download in the background, so the install listener is needed to see
     * DOWNLOADED and call completeUpdate. It is registered here and removed in onStop.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        owner.lifecycleScope.launch {
            if (!isAppPoison()) return@launch

            val installType = getAppInstallType()
            // 0 = FLEXIBLE
            if (installType == 0) {
                appUpdateManager.registerListener(this@PoisonPillImpl)
            }
        }
    }

    private fun onUpdateCheckCancelled(activity: o90) {
        Timber.tag("PoisonPill").d("Get Google Play App Info for Update Cancelled")
        activity.lifecycleScope.launch {
            eventFlow.emit(PoisonPillEvent.UiDismiss)
        }
    }

    private fun onUpdateCheckComplete(
        activity: o90,
        installType: Int,
        appUpdateInfo: AppUpdateInfo
    ) {
        val isUpdateAvailable: Boolean =
            appUpdateInfo.updateAvailability() == 2 // UpdateAvailability.UPDATE_AVAILABLE
        Timber.tag("PoisonPill")
            .d("Google Play App Update Check Complete: ${updateAvailabilityName(appUpdateInfo.updateAvailability())}")
        // Set before the branch, so uiEvents emits whether or not an update is available.
        installState.value = appUpdateInfo
        // Stored in the outer scope so the write still completes if the activity goes away first.
        scope.launch {
            Timber.tag("PoisonPill").d("Storing InAppUpdateInfo")
            repo.storeInAppUpdateInfo(appUpdateInfo.toInAppUpdateInfo())
        }
        val activeActivity = getActiveActivity(activity)
        if (isUpdateAvailable) {
            Timber.tag("PoisonPill").d("App Update available. Starting Poison Pill Update Flow.")
            // Install types 0 and 1 match Play Core's AppUpdateType FLEXIBLE and IMMEDIATE, so the
            // value passes straight to the builder.
            val appUpdateOptions = AppUpdateOptions.newBuilder(installType).build()
            // Request code 42201 is the one showPill matches when the flow returns its result.
            startUpdateFlowForResult(
                appUpdateManager,
                appUpdateInfo,
                activeActivity,
                appUpdateOptions,
                42201,
            ).onSuccess { started ->
                if (started) {
                    // UiImpression is emitted only when Play reports that the flow actually
                    // started, and it uses the original activity's scope rather than
                    // activeActivity.
                    activity.lifecycleScope.launch {
                        eventFlow.emit(PoisonPillEvent.UiImpression)
                    }
                }
            }.onFailure {
                Timber.tag("PoisonPill")
                    .e(
                        it,
                        "Failed to start update flow in checkForUpdates: ${it.message}"
                    )
            }
        } else {
            Timber.tag("PoisonPill")
                .i("no update available ${appUpdateInfo.updateAvailability()}. Showing no update available screen")
            // When no update is available, the user gets UiUnableToUpdateApp and the blocking
            // PoisonPillActivity screen instead of the Play flow.
            showNoUpdateAvailable(activeActivity)
        }
    }

    private fun onUpdateInfoFailure(exception: Exception) {
        Timber.tag("PoisonPill")
            .e(exception, "Unable to get Google Play App Info for Update: ${exception.message}")
    }

    /**
     * Returns as soon as the listeners are attached, before the Play task finishes. Exactly one of
     * the three callbacks later handles the outcome.
     */
    private suspend fun checkForUpdates(activity: o90) {
        val installType = getAppInstallType()
        Timber.tag("PoisonPill").d("Check for Google Play App Updates. AppInstallType: ${appInstallTypeName(installType)}")
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { onUpdateCheckComplete(activity, installType, it) }
            .addOnFailureListener { onUpdateInfoFailure(it) }
            .addOnCanceledListener { onUpdateCheckCancelled(activity) }
    }

    /**
     * Example: the repo reports that the dismissed-days period has passed, so this returns 1 and
     * the update becomes immediate; otherwise it returns 0 and the update is flexible.
     */
    private suspend fun getAppInstallType(): Int {
        return when {
            repo.isPillPassedDismissedDays() -> {
                // 1 -> IMMEDIATE
                1
            }

            else -> {
                // 0 -> FLEXIBLE
                0
            }
        }
    }

    /**
     * The pill is read again here, so a pill cleared after the snapshot in sendAnalyticsEvent
     * stops the flow before any Play call is made.
     */
    private suspend fun handlePoison(activity: o90) {
        val appVersionString: Pill? =
            repo.getPill()

        Timber.tag("PoisonPill").d("Handle Version $appVersionString")
        if (appVersionString == null) {
            Timber.tag("PoisonPill").d("App Not PoisonPilled. Continuing.")
            return
        }

        // Pills that are not app-type are logged and ignored, so no update check runs for them.
        if (!appVersionString.isAppTypePill()) {
            Timber.tag("PoisonPill").d("Unknown Poison Pill: $appVersionString")
            return
        }
        checkForUpdates(activity)
    }

    private suspend fun isAppPoison(): Boolean {
        // Any non-null pill counts here, whatever its type, whereas handlePoison also requires
        // isAppTypePill.
        return (repo.getPill() != null)
    }

    override fun onStateUpdate(state: InstallState) {
        // Monitors download status of appUpdateManager.startUpdateFlow. Goal is to restart app when appUpdateManager detects the download is complete,
        // and install.
        when (state.installStatus()) {
            // DOWNLOADING
            2 -> {
                val totalDownloadBytes = state.totalBytesToDownload()
                val downloadedBytes = state.bytesDownloaded()
                // Example: 512 of 2048 bytes gives 25.0; a total of 0 gives null, which avoids
                // dividing by zero and logs "Unknown".
                val downloadProgress =
                    if (totalDownloadBytes > 0L) downloadedBytes * 100.0 / totalDownloadBytes else null
                val progressFormat = "${downloadProgress}%"
                // progressFormat is built eagerly, but it is used only when downloadProgress is
                // non-null.
                val progress: String = downloadProgress?.let { progressFormat } ?: "Unknown"
                Timber.tag("PoisonPill").d("Downloading. Progress is $progress")
            }

            // DOWNLOADED
            11 -> {
                // Tell the user, then restart the app after a short delay to finish the install.
                val message = "Download successful. Restarting app in 5 seconds."
                // The message text hard-codes five seconds to match restartDelay, so changing one
                // means changing the other.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                // The restart runs in the outer scope so the delay survives the activity stopping
                // in the meantime.
                scope.launch {
                    delay(restartDelay)
                    appUpdateManager.completeUpdate() // restarts the app
                }
            }

            // PENDING
            1 -> {
                scope.launch {
                    Timber.tag("PoisonPill").d("Update Pending")
                }
            }

            // CANCELED
            6 -> {
                // A cancelled install reports the same UiDismiss event as a cancelled update
                // check.
                scope.launch {
                    val dismissEvent = PoisonPillEvent.UiDismiss
                    eventFlow.emit(dismissEvent)
                }
            }

            else -> Timber.tag("PoisonPill").w("Unexpected state ${state.installStatus()}")
        }
    }


    private fun showNoUpdateAvailable(activity: o90) {
        activity.lifecycleScope.launch {
            eventFlow.emit(PoisonPillEvent.UiUnableToUpdateApp)
        }
        // CLEAR_TASK together with NEW_TASK wipes the existing task, so PoisonPillActivity becomes
        // the only screen left.
        Intent(activity, PoisonPillActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            activity.startActivity(this)
        }
    }

    override suspend fun requestAppUpdate(activity: o90) {
        checkForUpdates(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        owner.lifecycleScope.launch {
            // Only immediate updates are resumed here. Flexible ones keep downloading in the
            // background and are tracked by the listener instead.
            if (!isAppPoison()) return@launch

            val installType = getAppInstallType()
            // 1 = IMMEDIATE
            if (installType == 1) {
                // Resume an update that was already started.
                appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    val isUpdateInProgress =
                        appUpdateInfo.updateAvailability() == 3 // UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    installState.value = appUpdateInfo
                    if (isUpdateInProgress) {
                        Timber.tag("PoisonPill")
                            .d("Starting Update Poison Pill Flow from Developer Trigger Update In Progress")
                        // sendAnalyticsEvent attaches this observer to o90 activities, and this
                        // cast relies on that.
                        val activity = owner as o90
                        val appUpdateOptions = AppUpdateOptions.newBuilder(1).build()
                        startUpdateFlowForResult(
                            appUpdateManager,
                            appUpdateInfo,
                            activity,
                            appUpdateOptions,
                            42201,
                        ).onFailure {
                            Timber.tag("PoisonPill")
                                .e(
                                    it,
                                    "Failed to start update flow in onResume: ${it.message}"
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        owner.lifecycleScope.launch {
            if (!isAppPoison()) return@launch
            val installType = getAppInstallType()

            // 0 = FLEXIBLE
            if (installType == 0) {
                // Pairs with the registration in onStart, based on the install type as recomputed
                // now.
                appUpdateManager.unregisterListener(this@PoisonPillImpl)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Used only to make log lines readable.
     */
    private fun appInstallTypeName(int: Int): String {
        return when (int) {
            1 -> "IMMEDIATE"
            0 -> "FLEXIBLE"
            else -> "UNKNOWN"
        }
    }

    /**
     * Maps Play's UpdateAvailability codes to names for logging; it has no effect on control flow.
     */
    private fun updateAvailabilityName(int: Int): String {
        return when (int) {
            1 -> "UPDATE_NOT_AVAILABLE"
            2 -> "UPDATE_AVAILABLE"
            3 -> "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
            else -> "UNKNOWN"
        }
    }

    override fun showPill(
        requestCode: Int,
        resultCode: Int,
        activity: ComponentActivity,
    ) {
        // Results with any other request code are ignored, so only flows started with 42201 are
        // handled here.
        when (requestCode) {
            42201 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        activity.lifecycleScope.launch {
                            Timber.tag("PoisonPill").i("in-app update complete")
                            eventFlow.emit(PoisonPillEvent.UiUpdateApp)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        activity.lifecycleScope.launch {
                            // The install type is recomputed at result time, not taken from when
                            // the flow began.
                            val installType = getAppInstallType()
                            // 1 = IMMEDIATE
                            if (installType == 1) {
                                // When an immediate update is cancelled, finishAffinity closes
                                // this activity and those below it in the task.
                                activity.finishAffinity()
                            } else {
                                // A cancelled flexible update is treated as a dismissal, so the
                                // app stays usable.
                                eventFlow.emit(PoisonPillEvent.UiDismiss)
                            }
                        }
                    }

                    // in-app update failed
                    1 -> {
                        Timber.tag("PoisonPill").e("In App Update Failed")
                    }

                    else -> {
                        Timber.tag("PoisonPill").i("Unexpected resultCode $resultCode")
                    }
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Converts the Play call into a Result. SendIntentException becomes a failure, other
     * exceptions propagate, and a true success means the flow was launched.
     */
    private fun startUpdateFlowForResult(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        activity: o90,
        appUpdateOptions: AppUpdateOptions,
        requestCode: Int,
    ): Result<Boolean> {
        return try {
            val result = appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity,
                appUpdateOptions,
                requestCode
            )
            Result.success(result)
        } catch (e: IntentSender.SendIntentException) {
            Timber.tag("PoisonPill")
                .e(e, "Caught SendIntentException in startUpdateFlowForResult: ${e.message}")
            return Result.failure(e)
        }
    }

    companion object {
        /**
         * The wait between a DOWNLOADED state and completeUpdate, which restarts the app.
         */
        val restartDelay = 5.seconds
    }
}

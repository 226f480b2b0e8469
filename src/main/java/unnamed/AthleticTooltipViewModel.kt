/*
 * Keeps the Compose state for a charm button, its tooltip and a download prompt, and sends each
 * user action to the event tracker. A charm click checks whether the app is installed at that
 * moment, then either opens it with the asset URL or sets promptState so a prompt is shown.
 * tooltipState is computed once, when the view model is built, from a stored preference and the
 * subscription client.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope

class AthleticTooltipViewModel(
    private val appPreferences: AppPreferences,
    private val eventTracker: AthleticEventTracker,
    private val application: Application,
    subauthEntitlementClient: SubscriptionState2
) : ViewModel() {

    companion object {
        val TOOLTIP_WIDTH = 75.dp
    }

    val promptState = mutableStateOf(false)
    /**
     * Starts true only if the stored flag is true (true when the key is absent), the subscription
     * is in its grace period and it is not cancelled. It is read once, so a later
     * resetEntitledTooltip call only affects view models created afterward.
     */
    val tooltipState = mutableStateOf(
        appPreferences.getBoolean(
            "AthleticToolip.hasSeenEntitledTooltip",
            true
        ) &&
                subauthEntitlementClient.isGracePeriod() &&
                !subauthEntitlementClient.isCancelled()
    )

    fun isAppInstalled(): Boolean {
        val packageManager = this.application.packageManager

        return AthleticAppHelper.isInstalled(packageManager)
    }

    /**
     * Chosen once at construction, so it keeps the same drawable even if the app is installed
     * later, while onCharmClicked checks again on every click.
     */
    @get:DrawableRes
    val charmResId: Int = if (this.isAppInstalled()) {
            R.drawable.the_athletic_charm_read
        } else {
            R.drawable.the_athletic_charm_download
        }

    fun onCharmClicked(context: Context, assetUrl: String?) {
        if (isAppInstalled()) {
            eventTracker.trackOpenInApp()
            AthleticAppHelper.openWithUrl(context = context, url = assetUrl)
        } else {
            eventTracker.trackDownloadPrompt()
            // Stays true until onPromptDismissed clears it.
            promptState.value = true
        }
    }

    fun dismissTooltip() {
        tooltipState.value = false
    }

    fun onPromptDismissed() {
        eventTracker.trackPromptDismissed()
        promptState.value = false
    }

    fun onReadOpened(context: Context) {
        eventTracker.trackReadOpened()
        AthleticAppHelper.openApp(context = context)
    }

    suspend fun trackImpression(scope: CoroutineScope) {
        eventTracker.trackImpression(scope)
    }

    /**
     * Writes false under the same key that tooltipState reads at construction.
     */
    fun resetEntitledTooltip() {
        appPreferences.setBoolean(
            "AthleticToolip.hasSeenEntitledTooltip",
            false
        )
    }
}

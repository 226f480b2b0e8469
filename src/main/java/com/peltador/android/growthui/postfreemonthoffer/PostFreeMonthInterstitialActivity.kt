/*
 * Shows a post-free-month offer screen that appears two seconds after the activity is created and
 * closes with a slide-down animation. onCreate picks an ActivityTracker for
 * DataConfigId.PostFreeMonthInterstitial from the injected map and attaches it. It locks portrait
 * orientation on compact windows, then sets the Compose content. That one tracker is passed down
 * through ScreenContent and OfferContent to the close, continue and action callbacks. Purchases go
 * to the view model, which receives the activity itself.
 */
package com.peltador.android.growthui.postfreemonthoffer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.DataConfigId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityTracker
import unnamed.GrowthNavigator
import unnamed.GrowthTheme
import unnamed.NoOpActivityTracker
import unnamed.OfferItem as PurchasePlan
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass
import unnamed.ThemeConfig
import androidx.window.layout.WindowMetricsCalculator

@AndroidEntryPoint
class PostFreeMonthInterstitialActivity : Hilt_PostFreeMonthInterstitialActivity() {
    private val viewModel: PostFreeMonthOfferViewModel by viewModels()

    @Inject
    lateinit var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards ActivityTracker>

    @Inject
    lateinit var theme: ThemeConfig

    @Inject
    lateinit var growthNavigator: GrowthNavigator

    /**
     * Sets the exit animation after super.finish(): the activity holds in place while the screen
     * slides down. API 34 and above use overrideActivityTransition with the close type; older
     * versions use the deprecated overridePendingTransition with the same two animations.
     */
    @SuppressLint("InlinedApi")
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.hold,
                R.anim.slide_out_down
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.hold, R.anim.slide_out_down)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing map entry falls back to NoOpActivityTracker, so the callbacks below can use
        // the tracker without null checks.
        val sqg1 = eventsSenderMap[DataConfigId.PostFreeMonthInterstitial] ?: NoOpActivityTracker
        sqg1.attach(this)

        // Only compact windows are locked to portrait; larger windows keep whatever orientation
        // the system gives them.
        if (isCompactScreen()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContent {
            ScreenContent(this, sqg1)
        }
    }

    /**
     * Converts the window's pixel bounds to dp by dividing by the display density. For example,
     * 1080 px wide at density 3.0 is 360 dp, which is below the 600 dp medium breakpoint, so the
     * width class has a minimum of 0 and the window counts as compact.
     */
    private fun isCompactScreen(): Boolean {
        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val widthDp = windowMetrics.bounds.width() / resources.displayMetrics.density
        val heightDp = windowMetrics.bounds.height() / resources.displayMetrics.density
        // Only a match in the compact width class (min width 0 dp) among the default breakpoints
        // counts as compact.
        return WindowSizeClass.BREAKPOINTS_V1.computeWindowSizeClass(widthDp, heightDp).minWidthDp == 0
    }

    @Composable
    private fun ScreenContent(activity: PostFreeMonthInterstitialActivity, sqg1: ActivityTracker) {
        val coroutineScope = rememberCoroutineScope()
        // rememberSaveable keeps the flag across configuration changes, so once it is true the
        // offer shows again at once after a rotation, without the delay.
        var showOfferContent by rememberSaveable { mutableStateOf(false) }

        // Reveal the offer after a short delay
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                delay(2000)
                showOfferContent = true
            }
        }

        // Until the flag turns true nothing is composed, so the screen is blank for the first 2000
        // ms.
        if (showOfferContent) {
            GrowthTheme(activity.theme) {
                OfferContent(activity, sqg1)
            }
        }
    }

    @Composable
    private fun OfferContent(activity: PostFreeMonthInterstitialActivity, sqg1: ActivityTracker) {
        postFreeMonthOfferScreen(
            viewModel = activity.viewModel,
            onClose = { onCloseClicked(sqg1) },
            onContinue = { message: String ->
                onContinueWithInput(sqg1, activity, message)
            },
            onAction = { plan: PurchasePlan, message: String ->
                onActionClicked(sqg1, activity, plan, message)
            },
        )
    }

    /**
     * Only detaches the tracker.
     */
    private fun onCloseClicked(sqg1: ActivityTracker) {
        sqg1.detach()
    }

    private fun onContinueWithInput(
        sqg1: ActivityTracker,
        activity: PostFreeMonthInterstitialActivity,
        message: String,
    ) {
        // An empty message skips the warning log, but the activity finishes either way.
        if (message.isNotEmpty()) {
            sqg1.logWarning(message)
        }
        activity.finish()
    }

    private fun onActionClicked(
        sqg1: ActivityTracker,
        activity: PostFreeMonthInterstitialActivity,
        plan: PurchasePlan,
        message: String,
    ) {
        // The message is logged at info level even when empty. The purchase is then handed to the
        // view model, and the activity stays open.
        sqg1.logInfo(message)
        activity.viewModel.startPurchase(activity, plan)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, PostFreeMonthInterstitialActivity::class.java)

        fun start(context: Context) {
            val intent = createIntent(context)
            context.startActivity(intent)
        }

        /**
         * Same as start: builds the intent from createIntent and launches it from the given
         * context.
         */
        fun show(context: Context) = start(context)
    }
}

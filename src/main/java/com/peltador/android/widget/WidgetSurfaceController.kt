/*
 * Maps a widget feature flag onto the enabled state of the three widget receivers and the large
 * widget configure activity, and onto scheduled widget work. Enabling is applied at once on the
 * caller's thread: components are turned on, then periodic work is ensured. Disabling runs in a
 * background coroutine under a mutex: pinned widgets get one last updateAll, then the flag is read
 * again, and components and work follow whatever value holds at that point.
 * reevaluateFromStatsigNow reads the flag itself and passes it to applyFeatureState.
 */
package com.peltador.android.widget

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import com.peltador.android.widget.config.LargeWidgetConfigureActivity
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.receiver.LargeWidgetReceiver
import com.peltador.android.widget.receiver.MediumWidgetReceiver
import com.peltador.android.widget.receiver.SmallWidgetReceiver
import com.peltador.android.widget.ui.large.LargeWidget
import com.peltador.android.widget.ui.medium.MediumWidget
import com.peltador.android.widget.ui.small.SmallWidget
import com.peltador.android.widget.ui.utils.hasAnyPinnedWidgetInstances
import com.peltador.android.widget.worker.WidgetWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import dagger.hilt.EntryPoints
import unnamed.Logger

/**
 * Centralizes feature-driven widget surface enable/disable handling.
 */
@Suppress("RestrictedApi")
object WidgetSurfaceController {

  /**
   * Only receivers in this list are switched on or off by this controller.
   */
  private val receiverClasses: List<Class<out GlanceAppWidgetReceiver>> =
    listOf(
      SmallWidgetReceiver::class.java,
      MediumWidgetReceiver::class.java,
      LargeWidgetReceiver::class.java,
    )

  /**
   * The SupervisorJob keeps one failed disable job from cancelling the scope, so later disable
   * requests can still launch.
   */
  private val featureDisableScope =
    CoroutineScope(SupervisorJob() + Dispatchers.Default)
  /**
   * Serializes disable passes so two quick disable calls cannot interleave their renders and
   * component changes; the enable path does not take this lock.
   */
  private val disableMutex = Mutex()

  @JvmStatic
  fun applyFeatureState(context: Context, enabled: Boolean) {
    val appContext = context.applicationContext
    // Enabling needs no final render, so it skips the coroutine and the lock.
    if (enabled) {
      setAppWidgetAndConfigureComponentsEnabled(appContext, true)
      WidgetWorker.ensurePeriodicWorkIfWidgetsExist(appContext)
      return
    }

    featureDisableScope.launch {
      disableMutex.withLock {
        try {
          // The three updateAll calls run on the IO dispatcher, one after another.
          withContext(Dispatchers.IO) {
            // Final placeholder render for any pinned widgets before disabling.
            if (!appContext.hasAnyPinnedWidgetInstances()) return@withContext
            SmallWidget().updateAll(appContext)
            MediumWidget().updateAll(appContext)
            LargeWidget().updateAll(appContext)
          }
        } catch (e: Exception) {
          Logger.logVerboseMessage("WidgetSurfaceController: final placeholder updateAll failed", e)
        } finally {
          // This runs in finally, so the state is applied even if the render throws. The flag is
          // read again because it may have been switched back on during the render; in that case
          // widgets are re-enabled, not disabled.
          val stillEnabled = EntryPoints.get(appContext, WidgetGlanceEntryPoint::class.java)
            .widgetFeatureAvailability().isEnabled()
          if (!stillEnabled) {
            WidgetWorker.cancelAllWidgetWork(appContext, false)
            setAppWidgetAndConfigureComponentsEnabled(appContext, false)
          } else {
            setAppWidgetAndConfigureComponentsEnabled(appContext, true)
            WidgetWorker.ensurePeriodicWorkIfWidgetsExist(appContext)
          }
        }
      }
    }
  }

  /**
   * Reads the current widget feature availability and applies it to the widget components
   * and scheduled widget work.
   */
  @JvmStatic
  fun reevaluateFromStatsigNow(context: Context) {
    val appContext = context.applicationContext
    val enabled = EntryPoints.get(appContext, WidgetGlanceEntryPoint::class.java)
      .widgetFeatureAvailability().isEnabled()
    applyFeatureState(appContext, enabled)
  }

  @Suppress("DEPRECATION")
  private fun setAppWidgetAndConfigureComponentsEnabled(context: Context, enabled: Boolean) {
    val packageManager = context.packageManager
    val newState =
      if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
      else PackageManager.COMPONENT_ENABLED_STATE_DISABLED

    // DONT_KILL_APP keeps the app's process running while it changes its own components.
    receiverClasses.forEach { receiverClass ->
      packageManager.setComponentEnabledSetting(
        ComponentName(context, receiverClass),
        newState,
        PackageManager.DONT_KILL_APP,
      )
    }

    // The configure activity follows the receivers' state.
    packageManager.setComponentEnabledSetting(
      ComponentName(context, LargeWidgetConfigureActivity::class.java),
      newState,
      PackageManager.DONT_KILL_APP,
    )
  }
}

/*
 * Watches for configuration changes through two paths: app-level component callbacks and the
 * configuration-changed broadcast. Each path reduces the current configuration to an appearance
 * signature and compares it with the last one stored. When the signature differs and any of the
 * three widget receivers has pinned instances, the widget view model is told to bump an appearance
 * epoch and suppress the next data load for those ids. All three Glance widgets are then updated
 * on the IO dispatcher. install must run first, because both paths read the app and lastAppearance
 * values it sets, while refreshAllGlanceWidgets skips the comparison.
 */
package com.peltador.android.widget.internal

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.glance.appwidget.updateAll

import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.receiver.LargeWidgetReceiver
import com.peltador.android.widget.receiver.MediumWidgetReceiver
import com.peltador.android.widget.receiver.SmallWidgetReceiver
import com.peltador.android.widget.ui.large.LargeWidget
import com.peltador.android.widget.ui.medium.MediumWidget
import com.peltador.android.widget.ui.small.SmallWidget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import dagger.hilt.android.EntryPointAccessors
import unnamed.Logger

/**
 * Detects changes to display-related configuration (light/dark, font scale, density, orientation) and
 * requests a Glance reload plus in-place pinned widget updates.
 */
internal object WidgetGlanceUiModeCallbackRegistry {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later reloads can
     * still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Deliver reload callbacks on the main (UI) thread. */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Display configuration that affects widget rendering.
     */
    data class AppearanceSignature(
        val nightModeMask: Int,
        val fontScale: Float,
        val densityDpi: Int,
        val orientation: Int,
        val scaledDensityBits: Int,
    ) {
        companion object {
            /**
             * scaledDensity is stored as its raw float bit pattern, so data-class equality
             * compares it exactly as an Int.
             */
            fun from(application: Application): AppearanceSignature {
                val configuration = application.resources.configuration
                return AppearanceSignature(
                    nightModeMask = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK,
                    fontScale = configuration.fontScale,
                    densityDpi = configuration.densityDpi,
                    orientation = configuration.orientation,
                    scaledDensityBits = java.lang.Float.floatToIntBits(application.resources.displayMetrics.scaledDensity),
                )
            }
        }
    }

    /**
     * Read outside the lock as a fast path in install, so it must be visible across threads.
     */
    @Volatile
    private var installed: Boolean = false

    @Volatile
    private var app: Application? = null

    /** Last signature we reacted to; first hit after install must not trigger reloads. */
    @Volatile
    private var lastAppearance: AppearanceSignature? = null

    private val configurationChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?,
        ) {
            // A guard only: the receiver is registered with a filter for this single action.
            if (intent?.action != Intent.ACTION_CONFIGURATION_CHANGED) {
                return
            }

            val application = app ?: return
            // Reads the signature in a later message on the main looper instead of inside
            // onReceive.
            mainHandler.post {
                onAppearancePossiblyChanged(application, AppearanceSignature.from(application))
            }
        }
    }

    private val componentCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // This path and the broadcast can both report one change, and the signature comparison
            // stops the second report from reloading again.
            val application = app ?: return
            onAppearancePossiblyChanged(application, AppearanceSignature.from(application))
        }

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {
            // No-op
        }
    }

    /**
     * Call once per process to register app-level callbacks and the configuration [BroadcastReceiver].
     */
    fun install(application: Application) {
        if (installed) return
        // Double-checked: the second test inside the lock ensures concurrent callers register the
        // callbacks and receiver once. installed is set last, so racing callers wait on the lock
        // until registration is done.
        synchronized(this) {
            if (installed) return
            app = application
            // Seeding the signature here means a first callback that reports an unchanged
            // configuration returns early instead of reloading.
            lastAppearance = AppearanceSignature.from(application)
            application.registerComponentCallbacks(componentCallbacks)
            registerConfigurationReceiverForDeferredApply(application)
            installed = true
        }
    }

    /**
     * Forces a full Glance refresh (bypasses the signature gate).
     */
    fun refreshAllGlanceWidgets(application: Application) {
        if (!hasAnyWidgets(application)) return
        // Recording the signature before reloading means a callback that reports the same
        // configuration afterwards does not reload a second time.
        lastAppearance = AppearanceSignature.from(application)
        enqueueReloadAndUpdateAll(application)
    }

    private fun onAppearancePossiblyChanged(
        application: Application,
        now: AppearanceSignature,
    ) {
        val previous = lastAppearance
        // A null previous never equals now, so the reload proceeds. For example, after a rotation
        // both paths report the new orientation: the first stores it and the second returns here.
        if (now == previous) return

        // Stored before the widget check, so a change made while no widgets are pinned is still
        // recorded and is not replayed later.
        lastAppearance = now
        if (!hasAnyWidgets(application)) return

        enqueueReloadAndUpdateAll(application)
    }

    private fun hasAnyWidgets(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val totalWidgets =
            countWidgets(appWidgetManager, context, SmallWidgetReceiver::class.java) +
                countWidgets(appWidgetManager, context, MediumWidgetReceiver::class.java) +
                countWidgets(appWidgetManager, context, LargeWidgetReceiver::class.java)
        return totalWidgets > 0
    }

    @Suppress("TooGenericExceptionCaught")
    private fun enqueueReloadAndUpdateAll(application: Application) {
        // Ids are read synchronously on the calling thread, before the coroutine starts.
        val appWidgetIds = collectAllPinnedAppWidgetIds(application)
        if (appWidgetIds.isEmpty()) return
        scope.launch {
            // The view-model calls run before updateAll, so the widgets render with the new epoch
            // and load suppression already set. A failure in them is logged, and the updates below
            // still run.
            try {
                val viewModel = EntryPointAccessors
                    .fromApplication(application, WidgetGlanceEntryPoint::class.java)
                    .widgetViewModel()
                viewModel.bumpAppearanceEpochForAppWidgetIds(appWidgetIds)
                viewModel.markDataLoadSuppressedOnNextLoadForAppWidgetIds(appWidgetIds)
            } catch (e: Exception) {
                Logger.logVerboseMessage("WidgetGlanceUiModeCallbackRegistry: appearance refresh failed", e)
            }

            // The three updates run one after another, and an exception in one skips the ones
            // after it.
            withContext(Dispatchers.IO) {
                SmallWidget().updateAll(application)
                MediumWidget().updateAll(application)
                LargeWidget().updateAll(application)
            }
        }
    }

    private fun collectAllPinnedAppWidgetIds(application: Application): List<Int> {
        val appWidgetManager = AppWidgetManager.getInstance(application)
        // The set drops ids that repeat across receivers, and buildSet keeps insertion order, so
        // the list is ordered small, then medium, then large.
        return buildSet {
            addIdsFor(appWidgetManager, application, SmallWidgetReceiver::class.java)
            addIdsFor(appWidgetManager, application, MediumWidgetReceiver::class.java)
            addIdsFor(appWidgetManager, application, LargeWidgetReceiver::class.java)
        }.toList()
    }

    private fun MutableSet<Int>.addIdsFor(
        appWidgetManager: AppWidgetManager,
        application: Application,
        receiver: Class<*>,
    ) {
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(application, receiver))
        for (id in ids) {
            add(id)
        }
    }

    private fun countWidgets(
        appWidgetManager: AppWidgetManager,
        context: Context,
        receiver: Class<*>,
    ): Int = appWidgetManager.getAppWidgetIds(ComponentName(context, receiver)).size

    private fun registerConfigurationReceiverForDeferredApply(application: Application) {
        val filter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        // From TIRAMISU on, the receiver is registered as not exported, so other apps cannot
        // deliver to it. Older APIs have no flags parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(
                configurationChangedReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            application.registerReceiver(
                configurationChangedReceiver,
                filter,
            )
        }
    }
}

/*
 * Runs the setup screen for a large home-screen widget. It first checks that the widget feature is
 * enabled and that the intent carries a valid widget id. It then passes the id to the view model,
 * starts warmup and draws a Compose screen whose callbacks all go to the view model. Navigation
 * events from the view model become an activity result that carries the widget id, and then the
 * activity finishes.
 */
package com.peltador.android.widget.config

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.widget.domain.WidgetFeatureAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppTheme

@AndroidEntryPoint
class LargeWidgetConfigureActivity : Hilt_LargeWidgetConfigureActivity() {

    @Inject
    lateinit var widgetFeatureAvailability: WidgetFeatureAvailability

    private val viewModel: LargeWidgetConfigureViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set to canceled before any check, so each early finish below reports
        // canceled to the widget host.
        setResult(RESULT_CANCELED)
        if (!widgetFeatureAvailability.isEnabled()) {
            finish()
            return
        }
        // getInt returns INVALID_APPWIDGET_ID when the key is absent, and the elvis covers a null
        // intent or null extras.
        val appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // No widget id — nothing to configure; close immediately.
            finish()
            return
        }

        viewModel.bindAppWidgetId(appWidgetId)
        viewModel.startWarmup()

        observeConfigureNavigation(appWidgetId)

        setContent {
            AppTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                LargeWidgetConfigureScreen(
                    state,
                    viewModel::onGameKeySelected,
                    viewModel::onAudioKeySelected,
                    viewModel::onCancelClicked,
                    viewModel::onSaveClicked,
                    viewModel::onOfflineDialogDismissed,
                )
            }
        }
    }

    private fun observeConfigureNavigation(appWidgetId: Int) {
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED, and collection
            // resumes after a stop and restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.collect { navigation ->
                    when (navigation) {
                        LargeWidgetConfigureNavigation.FinishedOk -> {
                            // An OK result echoes back the same widget id this activity received.
                            setResult(
                                RESULT_OK,
                                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId),
                            )
                            finish()
                        }
                        // Canceled and invalid outcomes share one branch, and both still include
                        // the widget id.
                        LargeWidgetConfigureNavigation.FinishedCanceled,
                        LargeWidgetConfigureNavigation.FinishedInvalid,
                        -> {
                            setResult(
                                RESULT_CANCELED,
                                Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId),
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }
}

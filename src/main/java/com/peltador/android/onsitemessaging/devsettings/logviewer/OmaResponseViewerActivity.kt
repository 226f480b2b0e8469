/*
 * Shows the captured OMA response as a unit list with detail and raw JSON sub-screens, driven by a
 * single Compose state value. onCreate pulls the OmaResponseCapture from the application's Hilt
 * entry point and then builds the UI, which collects its responseFlow so the list recomposes on
 * each emission. The sheet state chooses which of the three screens is drawn, and each screen's
 * callbacks only reassign that state. onDestroy releases the capture, but only when the activity
 * is really finishing.
 */
package com.peltador.android.onsitemessaging.devsettings.logviewer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaUnitListScreen
import unnamed.Color2
import dagger.hilt.android.EntryPointAccessors
import unnamed.LocalThemeColor
import unnamed.OmaDetailScreen
import unnamed.OmaRawJsonScreenContent
import unnamed.OmaResponseCapture
import unnamed.OmaResponseCaptureEntryPoint
import unnamed.OmaTheme

/**
 * Dev-only screen that shows the units of the captured OMA response, with detail and raw JSON
 * sub-screens.
 */
class OmaResponseViewerActivity : ComponentActivity() {
    /**
     * Assigned in onCreate before setContent runs, and read again in onDestroy; reading it before
     * onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var omaResponseCapture: OmaResponseCapture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up from the application component rather than injected into the activity, so the
        // same lookup works again after a recreate.
        omaResponseCapture =
            EntryPointAccessors
                .fromApplication(
                    applicationContext,
                    OmaResponseCaptureEntryPoint::class.java,
                ).responseCapture()
        setContent {
            OmaTheme {
                // Response is null until something is captured, and the list then receives an
                // empty list instead of failing.
                val response by omaResponseCapture.responseFlow.collectAsState()
                // Compose-owned navigation state, so the system back gesture returns to the unit list.
                var sheet by remember { mutableStateOf<FullScreenSaleTakeoverUIState>(FullScreenSaleTakeoverUIState.Idle) }
                // Enabled only away from the list, so on the list itself the back gesture keeps
                // its default behaviour of finishing the activity.
                BackHandler(enabled = sheet !is FullScreenSaleTakeoverUIState.Idle) {
                    sheet = FullScreenSaleTakeoverUIState.Idle
                }
                val contentColor = if (isSystemInDarkTheme()) Color2.darkThemeColor else Color2.lightThemeColor

                // Inset the content for edge-to-edge.
                Box(
                    Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                ) {
                    // The content colour follows the system dark-mode setting and reaches all
                    // three screens through LocalThemeColor.
                    CompositionLocalProvider(LocalThemeColor provides contentColor) {
                        // Binding to current smart-casts the state so current.info can be read.
                        // RawJson opened from Detail still goes back to the list, not to Detail.
                        when (val current = sheet) {
                            is FullScreenSaleTakeoverUIState.Idle -> OmaUnitListScreen(
                                units = response?.units ?: emptyList(),
                                onBack = { finish() },
                                onUnitClick = { info -> sheet = FullScreenSaleTakeoverUIState.Detail(info) },
                                onMessagesClick = { info -> sheet = FullScreenSaleTakeoverUIState.RawJson(info) },
                            )

                            is FullScreenSaleTakeoverUIState.Detail -> OmaDetailScreen(
                                campaign = current.info,
                                onDismiss = { sheet = FullScreenSaleTakeoverUIState.Idle },
                                onRawJson = { sheet = FullScreenSaleTakeoverUIState.RawJson(current.info) },
                            )

                            is FullScreenSaleTakeoverUIState.RawJson -> OmaRawJsonScreenContent(
                                campaign = current.info,
                                onBack = { sheet = FullScreenSaleTakeoverUIState.Idle },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Release the capture only on a real finish: a configuration-change recreate also runs
        // onDestroy (isFinishing == false) and must keep capturing.
        if (isFinishing) omaResponseCapture.release()
        super.onDestroy()
    }
}

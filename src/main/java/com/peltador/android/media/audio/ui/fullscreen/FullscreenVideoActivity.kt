/*
 * Draws the fullscreen screen from the view model's state flow. Each user action and lifecycle
 * moment (PiP changes, stop) goes to the view model as an intent. The view model's one-off events
 * drive the activity in return: it enters picture-in-picture or finishes. State flows from the
 * view model to the UI, intents flow back, and events are the only way the view model drives the
 * activity itself.
 */
package com.peltador.android.media.audio.ui.fullscreen

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.performancetracker.lib.PerformanceTracker
import kotlinx.coroutines.launch
import unnamed.toFullscreenState

/**
 * The full-screen video player: draws [FullscreenVideoScreen] from the view model's state, hands
 * its actions to the view model, and enters picture-in-picture or closes when the view model says.
 */
class FullscreenVideoActivity : Hilt_FullscreenVideoActivity() {

    @JvmField
    var performanceTracker: PerformanceTracker? = null

    /**
     * The view model is created through the default factory, which the Hilt base class replaces
     * with Hilt's. The same instance survives a rotation.
     */
    private val viewModel: FullscreenVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new state recomposes the screen through toFullscreenState. Every action the screen
        // reports becomes an intent.
        setContent {
            val state by viewModel.state.collectAsState()
            FullscreenVideoScreen(state.toFullscreenState()) { action -> viewModel.onIntent(action) }
        }
        lifecycleScope.launch {
            // CREATED keeps the collector running from creation to destruction, so a Close sent
            // while the activity is stopped still finishes it. STARTED would miss events while
            // stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { event ->
                    when (event) {
                        FullscreenVideoEvent.NavigateToPip -> enterPip()
                        FullscreenVideoEvent.Close -> finish()
                    }
                }
            }
        }
    }

    private fun enterPip() {
        // The picture-in-picture builder exists from API 26, so below that a PiP request does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val state = viewModel.state.value
        // A 1920x1080 video gives 16:9. An unknown size (a 0 width or height) falls back to 16:9.
        val ratio = if (state.videoWidth > 0 && state.videoHeight > 0) {
            Rational(state.videoWidth, state.videoHeight)
        } else {
            Rational(16, 9)
        }
        // The system takes ratios between 1:2.39 and 2.39:1 only.
        val allowed = ratio.toFloat() in (1f / 2.39f)..2.39f
        enterPictureInPictureMode(
            PictureInPictureParams.Builder().setAspectRatio(if (allowed) ratio else Rational(16, 9)).build()
        )
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            // The system has already entered PiP, so this only tells the view model. Compare
            // StartPip, which asks for it.
            viewModel.onIntent(FullscreenVideoUserIntent.EnterPip)
        } else {
            // A PiP window closed by the user leaves the activity stopped; one expanded back is started.
            viewModel.onIntent(FullscreenVideoUserIntent.ExitPip(isClosing = !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)))
        }
    }

    override fun onStop() {
        super.onStop()
        // Passing isChangingConfigurations lets the view model tell a rotation from a real stop.
        viewModel.onIntent(FullscreenVideoUserIntent.Stop(isChangingConfigurations))
    }
}

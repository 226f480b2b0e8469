/*
 * Shows the player drawer in a modal bottom sheet that opens fully expanded and is found through
 * the fixed tag "audio_bottom_sheet". The companion's show and dismiss look the sheet up by that
 * tag, and the composables it defines read the fragment's lateinit collaborators. Those fields
 * must therefore be assigned before onCreateView and onResume run. Video is enabled on every
 * resume and disabled when the view is destroyed. A collapse event is reported when the sheet's
 * composition is disposed.
 */
package com.peltador.android.media.audio.ui

import com.peltador.android.media.analytics.AudioPlaybackEventTracker
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.media.audio.AudioState
import com.peltador.android.media.audio.ui.playerdrawer.PlayerDrawer
import com.peltador.android.saved.SaveHandler
import unnamed.ActionSheetPresenter
import unnamed.AppTheme
import unnamed.AudioPlayerAnalytics
import unnamed.BaseBottomSheetFragment
import androidx.fragment.app.FragmentActivity
import com.peltador.android.media.MediaControl as MediaController
import unnamed.PlayerDrawerState
import unnamed.StyleResources

/**
 * Hosts [PlayerDrawer] in a modal bottom sheet.
 */
class AudioBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        fun dismiss(host: Activity) {
            // Throws ClassCastException if host is not a FragmentActivity; show does the same.
            val fm = (host as FragmentActivity).supportFragmentManager
            (fm.findFragmentByTag("audio_bottom_sheet") as? DialogFragment)?.let {
                // After the state is saved, dismiss() would commit a transaction and throw
                // IllegalStateException, so that case uses the loss-tolerant variant.
                if (fm.isStateSaved) {
                    it.dismissAllowingStateLoss()
                } else {
                    it.dismiss()
                }
            }
        }

        fun show(host: Activity) {
            val fm = (host as FragmentActivity).supportFragmentManager

            // A show() commit would also throw once the state is saved, so the request is dropped
            // rather than queued.
            if (fm.isStateSaved) return
            // The tag check stops a second sheet from stacking on top of one that is already
            // added.
            if (fm.findFragmentByTag("audio_bottom_sheet") == null) {
                AudioBottomSheetFragment().show(fm, "audio_bottom_sheet")
            }
        }

        /**
         * This runs from the show listener and casts to BottomSheetDialog, so it throws for any
         * other dialog type. It sets peekHeight to the full display height in pixels, so with
         * skipCollapsed set the sheet has no short collapsed stop.
         */
        private fun Dialog.configureBottomSheet() {
            (this as BottomSheetDialog).behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

        @Composable
        private fun AudioBottomSheetFragment.composeSheetContent() {
            AppTheme {
                composePlayerContent()
            }
        }

        @Composable
        private fun AudioBottomSheetFragment.composePlayerContent() {
            // requireActivity throws if the fragment is no longer attached.
            val context = requireActivity()
            // Keying remember on the activity builds the drawer state flow once, not on every
            // recomposition. An empty PlayerDrawerState shows until the flow emits.
            val playerState by remember(context) {
                audioState.getDrawerState(context, saveHandler, actionSheetPresenter)
            }.collectAsState(initial = PlayerDrawerState())
            // With no current item the URI becomes an empty string, and the collapse event is
            // still sent with it.
            val audioUri = mediaController.currentItem()?.audioUri.orEmpty()

            // Keyed on Unit, so the handle is created once, with the URI current at that moment.
            // Its dispose runs when the content leaves composition.
            DisposableEffect(Unit) {
                EventReportingHandle(this@composePlayerContent, audioUri)
            }

            PlayerDrawer(playerState = playerState, onCollapse = this::dismiss)
        }
    }

    /**
     * Implements DisposableEffectResult directly instead of using an onDispose lambda, and holds
     * the fragment so it can reach the analytics reporter at disposal.
     */
    private class EventReportingHandle(
        private val fragment: AudioBottomSheetFragment,
        private val audioUri: String,
    ) : DisposableEffectResult {
        override fun dispose() {
            fragment.audioEventReporter.trackCollapse(audioUri)
        }
    }

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionSheetPresenter: ActionSheetPresenter

    lateinit var audioEventReporter: AudioPlayerAnalytics

    lateinit var audioState: AudioState

    lateinit var mediaController: MediaController

    lateinit var saveHandler: SaveHandler

    lateinit var audioEventsHelper: AudioPlaybackEventTracker

    /**
     * The orientation is read when the theme is requested, so rotating picks the landscape style
     * only after the dialog is recreated.
     */
    override fun getTheme(): Int = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        StyleResources.BottomSheetExperimentDialogTheme_Landscape
    else
        StyleResources.BottomSheetExperimentDialogTheme

    /**
     * The sheet behaviour is configured only once the dialog is actually shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { configureBottomSheet() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view tree lifecycle, and that is what triggers
            // EventReportingHandle.dispose and the collapse report.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { composeSheetContent() }
        }
    }

    override fun onDestroyView() {
        // Video is disabled before super tears the view down.
        audioState.setVideoEnabled(false)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The renderer is registered before video is enabled, on every resume.
        audioState.maybeRegisterVideoRenderer()
        audioState.setVideoEnabled(true)
    }
}

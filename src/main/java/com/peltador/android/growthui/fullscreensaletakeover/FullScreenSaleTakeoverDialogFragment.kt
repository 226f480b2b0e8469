/*
 * Shows a full-screen dialog that hosts a Compose screen driven by the view model's UI state.
 * Success draws the takeover and sends one impression, Hidden closes the dialog and Loading draws
 * nothing. The event sender is chosen once in onCreateView and passed down. The composable uses it
 * for the impression, and the button handlers use it for click events before they either open the
 * landing page or dismiss. All injected fields must be set before the view is created, since
 * lateinit reads throw otherwise.
 */
package com.peltador.android.growthui.fullscreensaletakeover

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BaseDialogFragment
import unnamed.DataConfigResolver
import unnamed.DefaultEventsSender
import unnamed.EventsSender
import unnamed.FullScreenSaleTakeoverScreen
import unnamed.SaleTakeoverTheme
import unnamed.ThemeConfig as ThemeSettings
import androidx.compose.foundation.isSystemInDarkTheme

class FullScreenSaleTakeoverDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Each call creates a new instance and shows it under a fixed tag.
         */
        fun show(manager: FragmentManager) {
            FullScreenSaleTakeoverDialogFragment()
                .show(manager, "FullScreenSaleTakeoverDialogFragment")
        }
    }

    @Inject lateinit var eventsSenderMap: @JvmSuppressWildcards Map<DataConfigId, EventsSender>
    @Inject lateinit var theme: ThemeSettings
    /**
     * Used to launch the landing page in a scope that does not belong to this dialog, which is
     * dismissed right after the launch.
     */
    @Inject lateinit var applicationScope: CoroutineScope
    @Inject lateinit var allAccessConfigResolver: DataConfigResolver

    @Composable
    fun renderContent(eventSender: EventsSender) {
        // The view model comes from the view tree's ViewModelStoreOwner, so it is kept across
        // recompositions and is not recreated for each state.
        val viewModel = viewModel<FullScreenSaleTakeoverViewModel>()
        // Collection pauses while the lifecycle is below STARTED and resumes with the latest
        // state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        when (val state = uiState) {
            is FullScreenSaleTakeoverUIState.Success -> {
                // Keyed on the state so the impression is sent once per distinct state, not on
                // every recomposition.
                LaunchedEffect(state) {
                    eventSender.sendImpression(state.headline.text, state.isFreeMonthUser, state.isFinalDays)
                }
                // In the free month's final days the takeover is drawn in the reverse of the device theme
                val darkTheme = if (state.reverseDeviceTheme) !isSystemInDarkTheme() else isSystemInDarkTheme()
                SaleTakeoverTheme(
                    theme,
                    darkTheme = darkTheme,
                ) {
                    renderSaleDialog(state, eventSender)
                }
            }

            is FullScreenSaleTakeoverUIState.Hidden -> {
                // Hidden: the reader already holds what the takeover sells, so it closes.
                // Dismissal runs as an effect after composition, never during it. Keying on Unit
                // runs it once while this state stays.
                LaunchedEffect(Unit) { dismissAllowingStateLoss() }
            }

            is FullScreenSaleTakeoverUIState.Loading -> Unit
        }
    }

    @Composable
    private fun renderSaleDialog(
        current: FullScreenSaleTakeoverUIState,
        eventSender: EventsSender,
    ) {
        // Only reached from the Success branch; any other state would throw ClassCastException.
        val state = current as FullScreenSaleTakeoverUIState.Success
        // Both callbacks capture the Success state from this composition, which the handlers cast
        // again.
        FullScreenSaleTakeoverScreen(
            headline = state.headline,
            subheadline = state.subheadline,
            learnMoreCTA = state.learnMoreCTA,
            urgencyMessage = state.urgencyMessage,
            onPrimaryAction = { onPrimaryAction(eventSender, current) },
            onSecondaryAction = { onSecondaryAction(eventSender, current) },
        )
    }

    private fun onPrimaryAction(
        eventSender: EventsSender,
        state: FullScreenSaleTakeoverUIState,
    ) {
        val loaded = state as FullScreenSaleTakeoverUIState.Success
        // The click event is sent before the landing page is opened and the dialog is closed.
        eventSender.sendLearnMoreClick(loaded.learnMoreCTA, loaded.isFreeMonthUser, loaded.isFinalDays)
        onLearnMoreClick()
    }

    private fun onSecondaryAction(
        eventSender: EventsSender,
        state: FullScreenSaleTakeoverUIState,
    ) {
        val loaded = state as FullScreenSaleTakeoverUIState.Success
        eventSender.sendCloseClick(loaded.isFreeMonthUser, loaded.isFinalDays)
        dismissAllowingStateLoss()
    }

    // ── CTA handlers ─────────────────────────────────────────────────────────

    private fun onLearnMoreClick() {
        // launch returns at once, so the dismissal below does not wait for resolve or for the
        // landing page to start.
        applicationScope.launch {
            LandingPageActivity.start(
                requireContext(),
                allAccessConfigResolver.resolve(DataConfigId.AllAccess)
            )
        }
        dismissAllowingStateLoss()
    }

    /**
     * A plain Dialog built with the takeover style replaces the base class's dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        android.app.Dialog(
            requireContext(),
            R.style.Theme_GrowthUI_FullScreenSaleTakeover,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val eventSender = eventsSenderMap[DataConfigId.FullScreenSaleTakeover] ?: DefaultEventsSender
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // follows the view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The sender chosen above is captured for the life of this view.
                renderContent(eventSender)
            }
        }
    }
}

package com.peltador.android.share.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ShareAction
import unnamed.ShareSheetConfig

/**
 * The share sheet for one [ShareBottomSheetRequest]. [ShareSheetLauncher] makes it with
 * [newInstance] and shows it under the tag "ShareBottomSheetDialogFragment", the tag that other
 * screens use to find and dismiss it.
 */
class ShareBottomSheetDialogFragment : Hilt_ShareBottomSheetDialogFragment() {

    lateinit var shareSheetConfig: ShareSheetConfig

    private val viewModel: ShareSheetViewModel by viewModels()

    /** The request this sheet shares, kept in the arguments so it survives recreation. */
    val request: ShareBottomSheetRequest?
        get() = BundleCompat.getParcelable(requireArguments(), ARG_REQUEST, ShareBottomSheetRequest::class.java)

    /** Whether the sheet opens at its full height rather than collapsed. */
    val isFullSheet: Boolean
        get() = requireArguments().getBoolean(ARG_FULL_SHEET)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (isFullSheet) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * The sheet's content: [ShareSheetKt.NYTShareBottomSheet] over the view model's buttons for
     * the request; a tapped button's action goes to the view model, the close button dismisses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val request = request ?: return null
        viewModel.initialize(request)
        return ComposeView(requireContext()).apply {
            setContent {
                val buttons by viewModel.buttons.collectAsState()
                ShareSheetKt.NYTShareBottomSheet(
                    request,
                    buttons,
                    { action: Any? -> viewModel.dispatchAction(action as ShareAction, request) },
                    Modifier,
                    { dismiss() },
                    currentComposer,
                    0,
                    0,
                )
            }
        }
    }

    companion object {
        private const val ARG_REQUEST = "share_bottom_sheet_request"
        private const val ARG_FULL_SHEET = "share_bottom_sheet_full_sheet"

        fun newInstance(request: ShareBottomSheetRequest, fullSheet: Boolean): ShareBottomSheetDialogFragment =
            ShareBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_REQUEST to request, ARG_FULL_SHEET to fullSheet)
            }
    }
}

package com.peltador.android.share.sheet

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ShareSheetConfig

/**
 * The share sheet for one [ShareBottomSheetRequest]. [ShareSheetLauncher] makes it with
 * [newInstance] and shows it under the tag "ShareBottomSheetDialogFragment", the tag that other
 * screens use to find and dismiss it.
 */
class ShareBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var shareSheetConfig: ShareSheetConfig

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

    companion object {
        private const val ARG_REQUEST = "share_bottom_sheet_request"
        private const val ARG_FULL_SHEET = "share_bottom_sheet_full_sheet"

        fun newInstance(request: ShareBottomSheetRequest, fullSheet: Boolean): ShareBottomSheetDialogFragment =
            ShareBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_REQUEST to request, ARG_FULL_SHEET to fullSheet)
            }
    }
}

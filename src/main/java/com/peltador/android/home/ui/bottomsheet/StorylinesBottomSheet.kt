/*
 * Shows a bottom-sheet dialog whose layout is inflated through a view binding, with its title text
 * scaled by the injected applier. The theme is picked from the current orientation. Window
 * animations are set once the activity is created. Creating the dialog attaches a show listener
 * that finds the Material sheet view and sets the peek height to that view's height, so the
 * collapsed state shows the whole sheet.
 */
package com.peltador.android.home.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peltador.android.designsystem.text.TextSizeApplier
import com.peltador.android.home.ui.R
import unnamed.StorylinesBottomSheetBinding

class StorylinesBottomSheet : HiltBottomSheetFragment() {

    lateinit var textViewFontScaler: TextSizeApplier

    lateinit var appPreferences: SharedPreferences

    /**
     * Assigned in onCreateView; the !! reads there rely on that assignment.
     */
    private var binding: StorylinesBottomSheetBinding? = null
    /**
     * Read on each call, so a landscape configuration gets the landscape style variant.
     */
    override fun getTheme(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.style.BottomSheetExperimentDialogTheme_Landscape
        } else {
            R.style.BottomSheetExperimentDialogTheme
        }
    }

    override fun onActivityCreated(savedInstance: Bundle?) {
        super.onActivityCreated(savedInstance)

        dialog?.window?.attributes?.windowAnimations =
            R.style.bottom_sheet_experiment_dialog_animation
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog =
        super.onCreateDialog(savedInstance).also { dialog ->
            attachShowListener(dialog)
        }

    private fun attachShowListener(dialog: Dialog) {
        dialog.setOnShowListener(ShowListener(dialog))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = StorylinesBottomSheetBinding.inflate(inflater, container, false)
        textViewFontScaler.applyTextScale(binding!!.title)

        return binding!!.root
    }
    private class ShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            // The view is looked up when the dialog is shown. The !! throws if the layout has no
            // Material sheet container.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet)
            // Size the sheet to the full height of its content
            bottomSheetBehavior.setPeekHeight(bottomSheet.height)
        }
    }
}

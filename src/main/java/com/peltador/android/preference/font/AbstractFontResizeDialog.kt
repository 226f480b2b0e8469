/*
 * Shows a single-choice dialog listing every font size level, with the current size preselected.
 * It reports the chosen level's breakpoint to the subclass only when OK is pressed. Subclasses
 * supply the current size and handle the result.
 */
package com.peltador.android.preference.font

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.R.string as ResourceIds
import com.peltador.android.R.style as StyleIds
import com.peltador.text.size.FontSizeBreakpoint

abstract class AbstractFontResizeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {

        val builder = AlertDialog.Builder(requireContext(), StyleIds.AlertDialogCustom)

        val levels = NytFontSize.values()
        val levelNames = levels.map { level -> getString(level.nameRes) }.toTypedArray()
        val initialTextSize = currentTextSize()
        // Starts as the current size, so pressing OK without a tap reports that size; each tap
        // replaces it with the tapped level.
        var selectedLevel: Any? = initialTextSize
        // Matches the current size by its display name; if no name matches, the first item is
        // preselected.
        val selectedPosition = levelNames.indexOf(getString(initialTextSize.nameRes)).coerceAtLeast(0)

        builder.setTitle(ResourceIds.dialog_menu_font_resize)
                .setCancelable(true)
                .setSingleChoiceItems(
                        levelNames,
                        selectedPosition
                ) { _, which ->
                    selectedLevel = levels[which]
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    onFontTypeSelected((selectedLevel as FontSizeBreakpoint).breakpoint)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    dismiss()
                }

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        // Tapping outside cancels the dialog; nothing is saved, since only the OK button calls
        // onFontTypeSelected.
        dialog?.setCanceledOnTouchOutside(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    abstract fun currentTextSize(): FontSizeBreakpoint

    abstract fun onFontTypeSelected(newFontType: Int)

    companion object {
        // Returns the base class name, so every subclass shares one tag.
        fun tag(): String = AbstractFontResizeDialog::class.java.name
    }
}

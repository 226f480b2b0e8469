package com.peltador.android.preference.font

import androidx.fragment.app.FragmentManager
import com.peltador.android.preference.font.AbstractFontResizeDialog.Companion as FontResizeDialogTag
import com.peltador.text.size.FontSizeBreakpoint as TextSize
import com.peltador.text.size.TextSizePreferences as TextSizePreferencesManager
import com.peltador.android.preference.font.Hilt_FontResizeDialogFragment as FontResizeDialogBase

class FontResizeDialogFragment : FontResizeDialogBase() {
    /**
     * Must be set before either override runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textSizePreferencesManager: TextSizePreferencesManager

    companion object {
        /** Shows the dialog under its tag, whether or not one is already attached. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            FontResizeDialogFragment().show(fragmentManager, FontResizeDialogTag.tag())
        }

        // Shows the dialog only if one with the same tag is not already attached.
        @JvmStatic
        fun showIfNotShown(
            fragmentManager: FragmentManager
        ) {
            if (fragmentManager.findFragmentByTag(FontResizeDialogTag.tag()) == null) {
                // Uses the same tag as the lookup so a later call finds this instance.
                FontResizeDialogFragment().show(fragmentManager, FontResizeDialogTag.tag())
            }
        }
    }

    override fun onFontTypeSelected(newFontType: Int) {
        textSizePreferencesManager.updateTextSize(newFontType)
    }

    override fun currentTextSize(): TextSize = textSizePreferencesManager.textSize
}

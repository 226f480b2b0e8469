/*
 * Rescales text views by the section-front scale from the stored font-size preference.
 */
package com.peltador.android.designsystem.text

import android.widget.TextView
import com.peltador.text.size.TextResizer
import com.peltador.text.size.TextSizePreferences

class TextSizeApplier(
    private val textSizePreferencesManager: TextSizePreferences
) {
    fun getSectionFrontScale(): Float =
        textSizePreferencesManager.fontSize.getScale(NytFontSize.ScaleType.SectionFront)

    fun applyTextScale(vararg textViews: TextView) {
        textViews.forEach {
            // The scale is fetched again for every view passed, not once per call.
            TextResizer.applyRelativeSize(it, getSectionFrontScale())
        }
    }
}

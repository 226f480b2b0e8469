/*
 * Scales TextViews by the user's section-front font scale and exposes text-size changes as a flow.
 * Both read textSize from the preferences manager at the moment of each call or event.
 */
package com.peltador.android.designsystem.text

import android.widget.TextView

import com.peltador.text.size.TextResizer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

import com.peltador.text.size.FontSizeBreakpoint as TextSize
import com.peltador.text.size.TextSizePreferences as TextSizePreferencesManager

class TextViewFontScaler(private val textSizePreferencesManager: TextSizePreferencesManager) {

    fun applyFontScale(vararg textViews: TextView) {
        textViews.forEach { TextResizer.applyRelativeSize(it, getSectionFrontScale()) }
    }

    fun getSectionFrontScale(): Float =
        textSizePreferencesManager.textSize.getScale(NytFontSize.ScaleType.SectionFront)

    // Emits the current text size, then again on every font bus event.
    fun textSizeFlow(): Flow<TextSize> = flow {
        emit(textSizePreferencesManager.textSize)
        // The bus payload is ignored and only triggers a re-read; the flow runs until the bus
        // completes or the collector cancels.
        textSizePreferencesManager.fontBus.asFlow().collect { emit(textSizePreferencesManager.textSize) }
    }

}

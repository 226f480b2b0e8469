/*
 * Builds the font size selector and the TextSizePreferences that pairs the app's SharedPreferences
 * with it. The selector is needed first, since the preferences object takes it as input.
 */
package com.peltador.android.text

import android.content.SharedPreferences
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.text.size.FontSizeSelector
import com.peltador.text.size.TextSizePreferences

object TextSizeDependencies {

    /**
     * Registers five NytFontSize values from SMALL to JUMBO, each keyed by its own breakpoint, and
     * sets MEDIUM's breakpoint as the default.
     */
    fun createTextSizeConfig(): FontSizeSelector =
        FontSizeSelector.builder()
            .addBreakpoint(NytFontSize.SMALL.breakpoint, NytFontSize.SMALL)
            .addBreakpoint(NytFontSize.MEDIUM.breakpoint, NytFontSize.MEDIUM)
            .addBreakpoint(NytFontSize.LARGE.breakpoint, NytFontSize.LARGE)
            .addBreakpoint(NytFontSize.EXTRA_LARGE.breakpoint, NytFontSize.EXTRA_LARGE)
            .addBreakpoint(NytFontSize.JUMBO.breakpoint, NytFontSize.JUMBO)
            .setDefaultBreakpoint(NytFontSize.MEDIUM.breakpoint)
            .build()

    /**
     * Pass the selector returned by createTextSizeConfig so that both objects use the same
     * breakpoints.
     */
    fun createTextSizePreferencesManager(
        appPreferences: SharedPreferences,
        textSizeConfig: FontSizeSelector
    ): TextSizePreferences =
        TextSizePreferences(
            appPreferences,
            textSizeConfig
        )
}

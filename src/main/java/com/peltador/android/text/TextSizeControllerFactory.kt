/*
 * Creates TextSizeController instances, each fixed to one NytFontSize scale type, from shared
 * preferences, a font size selector and a TextView resizer registry. The caller supplies all three
 * inputs and passes them straight through. asTextSizeController returns the same controller typed
 * as TextSizeHandler.
 */
package com.peltador.android.text

import android.widget.TextView
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.text.size.ResizerRegistry
import com.peltador.text.size.FontSizeSelector
import com.peltador.text.size.TextSizeController
import com.peltador.text.size.TextSizeHandler
import com.peltador.text.size.TextSizePreferences

object TextSizeControllerFactory {

    // Exposes the controller through its supertype
    fun asTextSizeController(textSizeController: TextSizeController): TextSizeHandler = textSizeController

    /**
     * Arguments are passed by position, so their order must match the TextSizeController
     * constructor. ArticleFront is the scale type that sets this controller apart.
     */
    fun createArticleFrontTextSizeController(
        textSizePreferencesManager: TextSizePreferences,
        fontConfig: FontSizeSelector,
        mapper: ResizerRegistry<TextView>
    ): TextSizeController =
        TextSizeController(
            textSizePreferencesManager,
            NytFontSize.ScaleType.ArticleFront,
            fontConfig,
            mapper
        )

    /**
     * Identical to the article front creator except that the scale type is SectionFront.
     */
    fun createSectionFrontTextSizeController(
        textSizePreferencesManager: TextSizePreferences,
        fontConfig: FontSizeSelector,
        mapper: ResizerRegistry<TextView>
    ): TextSizeController =
        TextSizeController(
            textSizePreferencesManager,
            NytFontSize.ScaleType.SectionFront,
            fontConfig,
            mapper
        )
}

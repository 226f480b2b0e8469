package com.peltador.android.widget.ui.utils

import androidx.annotation.FontRes
import unnamed.FontResources

/**
 * Brand fonts for widget text, each with a regular (medium) and a bold font resource.
 */
internal enum class WidgetBrandFont(@FontRes val regularRes: Int, @FontRes val boldRes: Int) {
    /**
     * regularRes is the medium-weight file, so non-bold text renders at medium weight.
     */
    Franklin(FontResources.font_franklin_medium, FontResources.font_franklin_bold),
    Cheltenham(FontResources.font_chelt_medium, FontResources.font_chelt_bold),
}

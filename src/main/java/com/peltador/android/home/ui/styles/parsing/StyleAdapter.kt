/*
 * Lets Moshi decode a Style by first reading a StyleIntermediate and then converting it.
 */
package com.peltador.android.home.ui.styles.parsing

import com.peltador.android.home.ui.styles.Style
import com.squareup.moshi.FromJson

class StyleAdapter {
    @FromJson
    fun fromJson(styleIntermediate: StyleIntermediate): Style {
        return styleIntermediate.toStyle()
    }
}

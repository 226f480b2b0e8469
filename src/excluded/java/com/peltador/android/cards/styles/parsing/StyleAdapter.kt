/*
 * Lets Moshi produce a Style by parsing a StyleIntermediate and returning its style.
 */
package com.peltador.android.cards.styles.parsing

import com.peltador.android.cards.styles.Style
import com.squareup.moshi.FromJson

class StyleAdapter {
    @FromJson
    fun fromJson(styleIntermediate: StyleIntermediate): Style {
        return styleIntermediate.style
    }
}

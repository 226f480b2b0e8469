/*
 * Holds a title with an optional subtitle; @Keep stops code shrinking from removing it.
 */
package com.peltador.android.productlanding

import androidx.annotation.Keep

@Keep
data class ProductLandingDescriptionItem(
    val title: String,
    val subtitle: String?
)

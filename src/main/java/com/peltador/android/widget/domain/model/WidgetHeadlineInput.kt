/*
 * Raw input for one widget headline; asset url may be null.
 */
package com.peltador.android.widget.domain.model

data class WidgetHeadlineInput(
    val uri: String,
    val headline: String,
    val assetUrl: String?,
)

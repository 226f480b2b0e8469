package com.peltador.android.home.ui.styles

import unnamed.ColorMapper

/**
 * How the home page as a whole is drawn: its top, bottom and side margins and corner radius (dp),
 * the widest it grows ([maxWidth], dp) and the colour around it when the screen is wider.
 */
data class PageStyle(
    val name: String,
    val topMargin: Float,
    val bottomMargin: Float,
    val sideMargin: Float,
    val cornerRadius: Float,
    val maxWidth: Float,
    val backgroundColor: Int
) {
    companion object {
        fun create(params: Map<String, Any>, style: Style, name: String, colorsMapper: ColorMapper): PageStyle =
            PageStyle(
                name = name,
                topMargin = style.marginTop ?: 0f,
                bottomMargin = style.marginBottom ?: 0f,
                sideMargin = style.marginLeft ?: style.marginRight ?: 0f,
                cornerRadius = style.cornerRadius ?: 0f,
                maxWidth = style.maximumWidth ?: Float.MAX_VALUE,
                backgroundColor = (style.sideMarginColor ?: style.backgroundColor)?.let(colorsMapper::colorFor) ?: 0
            )
    }
}

/*
 * Section entry that also carries a url and an external-icon flag; the adapter gives it view type
 * 1.
 */
package com.peltador.android.sectionsui.ui

data class UrlListItem(
    override val title: String,
    override val name: String,
    override val baseUrl: String?,
    override val rank: Int,
    val url: String,
    val isShowExternalIcon: Boolean
) : SectionListItem()

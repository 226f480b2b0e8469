/*
 * Bundles one kebab menu entry's type, icon, string resource id and test tag as a value.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.annotation.StringRes

import androidx.compose.ui.graphics.vector.ImageVector

data class KebabMenuItem(

    val kebabMenuType: KebabMenuType,

    val imageVector: ImageVector,

    @StringRes val id: Int,

    val testTag: String

)

/*
 * Draws a 2dp divider in the theme's strong divider color inside a lazy list item, twice as thick
 * as the ordinary divider item.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.peltador.android.audiotab.ui.AudioDividerItem
import unnamed.AppTheme

object ThickDividerItemLambda {
    @Composable
    fun LazyItemScope.addThickDividerItem() =
        AudioDividerItem(
            color = AppTheme.colors.dividerStrong,
            thickness = 2.dp,
        )
}

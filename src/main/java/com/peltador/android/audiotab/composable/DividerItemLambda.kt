/*
 * Draws a thin 1dp divider in the theme's regular divider color inside a lazy list item;
 * ThickDividerItemLambda is the stronger 2dp form.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.peltador.android.audiotab.ui.AudioDividerItem
import unnamed.AppTheme

object DividerItemLambda {
    @Composable
    fun LazyItemScope.addDividerItem() =
        AudioDividerItem(
            color = AppTheme.colors.divider,
            thickness = 1.dp,
        )
}

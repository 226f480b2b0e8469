/*
 * Inserts a fixed 60dp blank vertical gap as a lazy list item; its height does not depend on
 * content or screen size.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemLambda {
    @Composable
    fun LazyItemScope.addSpacerItem() =
        Spacer(
            modifier = Modifier.height(60.dp),
        )
}

/*
 * Renders a floating action button with an edit icon and a "Comment" label. The caller's enabled
 * flag, modifier and click handler pass straight through to a shared extendable button composable.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.utils.composeutils.h

@Composable
fun WriteNewCommentFloatingButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    NYTimesExtendableFloatingActionButton(
        enabled = enabled,
        icon = { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) },
        label = { Text(text = "Comment") },
        modifier = modifier.h("Write Comment button"),
        onClick = onClick
    )
}

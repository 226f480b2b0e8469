/*
 * Builds a comment-writing floating action button by handing an extended flag, a reply label, a
 * chat icon and the click handler to a shared extendable button.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R as UR
import com.peltador.android.utils.composeutils.d

/**
 * It keeps no state of its own, so the caller decides whether the button is extended.
 */
@Composable
fun WriteNewCommentFloatingButton(
    isFloatingActionBarExtended: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The arguments are passed by position, so they must stay in the shared button's parameter
    // order.
    NYTimesExtendableFloatingActionButton(
        isFloatingActionBarExtended,
        { Text(text = stringResource(id = UR.string.reply_to)) },
        {
            Icon(
                imageVector = Icons.Default.Chat,
                contentDescription = "Write Comment",
            )
        },
        modifier.d("Write Comment button"),
        onClick
    )
}

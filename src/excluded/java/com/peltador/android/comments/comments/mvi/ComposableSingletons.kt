/*
 * Holds two stored composable lambdas, a text label and a pencil icon, that both read the
 * floating_button_title string resource. Each is tagged through withTag with its own string.
 */
package com.peltador.android.comments.comments.mvi

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import com.peltador.android.utils.composeutils.withTag
import unnamed.AppIcons
import unnamed.pencil

// Shared composable lambdas used by ViewingCommentsActivity's floating button.
internal object `ComposableSingletons$ViewingCommentsActivityKt` {

    /**
     * Text label, resolved from resources on each composition, so it follows the current locale.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.floating_button_title),
            modifier = Modifier.withTag("Comment Text"),
        )
    }

    /**
     * Reuses the label's string as contentDescription, so the icon is announced with the same
     * words shown in the text.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = AppIcons.Default.pencil,
            contentDescription = stringResource(id = R.string.floating_button_title),
            modifier = Modifier.withTag("Comment Pencil Icon"),
        )
    }
}

/*
 * Adds one item to a lazy list showing a centred message for a search that found nothing. The
 * feature flag decides which message and which style fields are used. The given modifier is
 * applied to the Text in either branch.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.theme.SearchStyle

/**
 * This is an extension on LazyListScope, so it is called from inside a lazy list's content
 * builder.
 */
internal fun LazyListScope.noResultFound(
    modifier: Modifier,
    isBranchingRepliesFeatureEnabled: Boolean,
    isMaxCharExceed: Boolean,
    style: SearchStyle,
) {
    // The item is added with no key, and all of its text is inside this single item.
    item {
        // When the flag is off, isMaxCharExceed has no effect and the older colour and text style
        // are used.
        if (isBranchingRepliesFeatureEnabled) {
            val message = if (isMaxCharExceed) {
                stringResource(R.string.try_shorter_search)
            } else {
                stringResource(R.string.comment_search_empty_result)
            }
            Text(
                text = message,
                modifier = modifier,
                color = style.infoMessageTextColor,
                textAlign = TextAlign.Center,
                style = style.infoMessageTextStyle,
            )
        } else {
            Text(
                text = stringResource(R.string.comment_search_empty),
                modifier = modifier,
                color = style.infoMessageOldTextColor,
                textAlign = TextAlign.Center,
                style = style.infoMessageOldTextStyle,
            )
        }
    }
}

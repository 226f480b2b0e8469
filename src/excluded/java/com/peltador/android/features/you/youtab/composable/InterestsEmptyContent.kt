/*
 * Shows an empty-state title, message and icon at full width inside a lazy list item when the
 * interests list is empty, and composes nothing otherwise, so callers can place it in the list
 * without checking the list themselves.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.android.R
import com.peltador.android.interests.db.Interest

@Composable
fun LazyItemScope.InterestsEmptyContent(
    interests: List<Interest>,
) {
    if (interests.isEmpty()) {
        EmptyContent(
            stringResource(id = R.string.interests_empty_title),
            stringResource(id = R.string.interests_empty_content).toIconText(),
            emptyContentIcon(),
            Modifier.fillMaxWidth()
        )
    }
}

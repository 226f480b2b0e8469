/*
 * Small composable pieces for the conversations feed list: a 6.dp spacer that can only be called
 * inside an ItemScope, a divider with 10.dp of top padding, and a chevron icon. Each piece takes
 * its sizes and colours from Dimens and ColorTokens and keeps no state of its own.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.R
import unnamed.ColorTokens
import unnamed.Dimens
import unnamed.ItemScope

@Composable
fun ItemScope.previewFeedListSpacer() {
    Spacer(SizeKt.i(Modifier, 6.dp))
}

/**
 * Despite its name, this draws a HorizontalDivider. The 10.dp top padding is applied before the
 * divider, and thickness and colour come from the shared Dimens and ColorTokens tokens.
 */
@Composable
fun previewFeedListItemPadding() {
    HorizontalDivider(
        Modifier.padding(top = 10.dp),
        Dimens.dividerThickness,
        ColorTokens.colors.divider,
    )
}

@Composable
fun previewFeedListChevron() {
    // The contentDescription is null, so accessibility services treat the chevron as decorative
    // and do not announce it.
    Icon(
        painterResource(R.drawable.ic_chevron_right),
        null,
        SizeKt.r(Modifier, Dimens.DROP_TRAIL),
        ColorTokens.colors.textSecondary,
    )
}

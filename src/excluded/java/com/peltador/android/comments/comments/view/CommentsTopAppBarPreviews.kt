/*
 * Sample composables for the comments top app bar: two render CommentsTopAppBar with a fixed title
 * and an empty callback, and one draws only the back arrow icon.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ColorTokens
import unnamed.IconDrawables
import unnamed.ModifierExtensions2
import androidx.compose.ui.res.painterResource
import unnamed.SpacingTokens
import unnamed.TintedIconViews

/**
 * Arguments are identical to the next lambda; both use a literal title string instead of a count
 * formatted from data.
 */
internal val CommentsTopAppBarTitlePreview: @Composable () -> Unit = {
    CommentsTopAppBar("279 Comments", { })
}

internal val CommentsTopAppBarPreview: @Composable () -> Unit = {
    CommentsTopAppBar("279 Comments", { })
}

/**
 * The icon is sized by SpacingTokens.iconSize(), tagged "Back Button" through
 * ModifierExtensions2.tagged, and tinted with the current content color.
 */
internal val CommentsTopAppBarBackIconPreview: @Composable () -> Unit = {
    TintedIconViews.icon(
        painterResource(IconDrawables.ic_arrow_back),
        "Back",
        ModifierExtensions2.tagged(Modifier.r(SpacingTokens.iconSize()), "Back Button"),
        ColorTokens.current().contentColor(),
    )
}

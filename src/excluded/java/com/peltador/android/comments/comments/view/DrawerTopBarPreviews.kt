/*
 * Sample composables for DrawerTopBar in two forms and for the icons it shows. Each bar sample is
 * wrapped in a Column painted with the background color from LocalCommentsTheme, so the bar is
 * seen against the theme's surface rather than a blank canvas.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.R
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.AlignmentPresets
import unnamed.IconDrawables
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import unnamed.StringResources2

internal val DrawerTopBarPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(LocalCommentsTheme.current.backgroundColor),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = AlignmentPresets.columnAlignment(),
    ) {
        // The title comes from the comments string resource, and onBackClick is left out, unlike
        // the replies sample below.
        DrawerTopBar(StringResources2.string(R.string.comments), { })
    }
}

internal val DrawerTopBarCloseIconPreview: @Composable () -> Unit = {
    Icon(
        painterResource(IconDrawables.ic_close),
        StringResources2.string(R.string.comments_scrim_dismiss_label),
    )
}

/**
 * This matches the first sample except that it passes a long literal title and also supplies
 * onBackClick.
 */
internal val DrawerTopBarRepliesPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(LocalCommentsTheme.current.backgroundColor),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = AlignmentPresets.columnAlignment(),
    ) {
        DrawerTopBar("7 Replies from Lorem ipsum dolore", { }, onBackClick = { })
    }
}

/**
 * The back arrow uses the scrim dismiss label as its content description, the same label as the
 * close icon above.
 */
internal val DrawerTopBarBackIconPreview: @Composable () -> Unit = {
    Icon(
        painterResource(IconDrawables.ic_arrow_back),
        StringResources2.string(R.string.comments_scrim_dismiss_label),
    )
}

/*
 * Draws the comments screen's top bar. CommentsTopAppBar wraps a Material TopAppBar with themed
 * background and elevation, then hands its content to headerContent. headerContent centres a
 * single-line title in a Box and adds a back-arrow button at the start edge only when a back
 * callback is given. The two previews render both cases under several themes.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.p

@Composable
fun CommentsTopAppBar(
    title: String,
    onBackClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = ColorTokens.current.appBarBackground,
        elevation = Elevations.topBar,
    ) {
        headerContent(onBackClick, title)
    }
}

@Composable
private fun headerContent(onBackClick: (() -> Unit)?, title: String) {
    Box(
        modifier = Modifier.h(),
        contentAlignment = Alignment.Center,
    ) {
        // A null onBackClick leaves out the button entirely. The title stays centred in either
        // case because the button is aligned on its own inside the Box.
        onBackClick?.let { onBackClick ->
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.CenterStart)
                    .padding(start = Dimens.iconStartPadding)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                    contentDescription = "Back",
                    tint = ColorTokens.current.headerText,
                )
            }
        }
        // The test tag lets UI tests find the header, and maxLines = 1 keeps the title to one
        // line.
        Text(
            text = title,
            modifier = Modifier.testTag("Comments Header"),
            color = ColorTokens.current.headerText,
            fontSize = 16.fixedSp,
            fontWeight = p.b.h(),
            fontFamily = FontFamilyProvider.titleFontFamily(),
            maxLines = 1,
        )
    }
}

@Composable
@MultiThemePreview
private fun CommentsTopAppBarPreview() {
    Scaffold {
        CommentsTopAppBar(
            title = "All Comments",
            onBackClick = { },
        )
    }
}

@Composable
@MultiThemePreview
private fun CommentsTopAppBarPreviewHideRightButton() {
    Scaffold {
        // Passing null exercises the branch in headerContent that drops the back button.
        CommentsTopAppBar(
            title = "All Comments",
            onBackClick = null,
        )
    }
}

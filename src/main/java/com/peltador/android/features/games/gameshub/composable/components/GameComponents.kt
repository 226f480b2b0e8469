package com.peltador.android.features.games.gameshub.composable.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GamePlayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp = 100.dp,
    // The card layouts give the same minimum width as width or buttonHeight.
    width: Dp = minWidth,
    buttonHeight: Dp = width,
) {
    GameButtonPrimary(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 36.dp),
        minWidth = buttonHeight
    ) {
        Text("Play", color = Color.White, fontSize = 18.sp)
    }
}

/**
 * Subscribe button with lock icon
 */
@Composable
fun GameSubscribeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    minWidth: Dp = 111.dp,
    buttonText: String = "Subscribe",
    // The card layouts give the same minimum width as width or buttonHeight, the text as buttonCta.
    width: Dp = minWidth,
    buttonHeight: Dp = width,
    buttonCta: String = buttonText,
) {
    GameButtonSecondary(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 36.dp),
        minWidth = buttonHeight
    ) {
        // Lock icon centred in the button's row, before the text, with custom padding
        GameLockIcon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 4.dp)
                .size(16.dp),
            tint = MaterialTheme.colors.primary
        )

        // This text has no explicit color, unlike the Play button's fixed white, so it takes
        // whatever content color is in scope here.
        Text(buttonCta)
    }
}

/**
 * Lock icon, shown in the subscribe button
 */
@Composable
fun GameLockIcon(
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    // contentDescription is null, so accessibility services skip the icon and the button text
    // alone describes the action. The caller's modifier comes first in the chain, so a size it
    // sets wins over this 16dp.
    Icon(
        imageVector = Icons.Filled.Lock,
        contentDescription = null,
        modifier = modifier.size(16.dp, 16.dp),
        tint = tint
    )
}
